package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.UserDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.runners.MockitoJUnitRunner;

/*
 * Only delete(int) of the service is tested here.
 * */

@RunWith(MockitoJUnitRunner.class)
public class UserServiceImplTest {

	@InjectMocks
	private UserServiceImpl userService;
	
	@Mock
	private UserDao userDao;
	
	@Test
	public void shouldCallDelete() {
	    int userId = 1;
	    userService.delete(userId);
	    Mockito.verify(userDao).delete(userId);
	}
}
