/*
 * Uses the Mockito runner, which injects the mock UserDao into the service's userDao field in
 * place of the DAO built by its initializer. One test checks that delete forwards its id. The
 * other captures the entity that save builds and checks what it carries, which works because save
 * builds a new User instead of passing the DTO on.
 */
package com.garvenex.app.hackerKid.service.impl;

import static org.junit.Assert.assertEquals;

import com.garvenex.app.hackerKid.dao.UserDao;
import com.garvenex.app.hackerKid.dto.UserDto;
import com.garvenex.app.hackerKid.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.runners.MockitoJUnitRunner;

/*
 * Only delete(int) and save(UserDto) of the service are tested here.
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

	@Test
	public void saveHandsThePasswordOn() {
	    UserDto user = new UserDto();
	    user.setUsername("ana");
	    user.setPassword("secret");
	    userService.save(user);
	    // The captor records the User that save built internally, and the assertion checks that
	    // the password was copied into it unchanged.
	    ArgumentCaptor<User> saved = ArgumentCaptor.forClass(User.class);
	    Mockito.verify(userDao).save(saved.capture());
	    assertEquals("secret", saved.getValue().getPassword());
	}
}
