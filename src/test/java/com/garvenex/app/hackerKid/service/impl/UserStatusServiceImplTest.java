/*
 * Uses the Mockito runner, which swaps only the DAO for a mock. The other service fields stay as
 * the real instances built by the initializers, and delete does not touch them. The test checks
 * that the id reaches the DAO unchanged.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.UserStatusDao;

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
public class UserStatusServiceImplTest {

	@InjectMocks
	private UserStatusServiceImpl userStatusService;
	
	@Mock
	private UserStatusDao userStatusDao;
	
	@Test
	public void shouldCallDelete() {
		int userStatusId = 1;
		userStatusService.delete(userStatusId);
	    Mockito.verify(userStatusDao).delete(userStatusId);
	}
}
