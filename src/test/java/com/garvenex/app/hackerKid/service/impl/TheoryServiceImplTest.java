/*
 * Uses the Mockito runner, which injects the mock TheoryDao into the service's theoryDao field.
 * The test checks that delete hands its id straight to the DAO.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.TheoryDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.runners.MockitoJUnitRunner;

@RunWith(MockitoJUnitRunner.class)
public class TheoryServiceImplTest {

	@InjectMocks
	private TheoryServiceImpl theoryService;
	
	@Mock
	private TheoryDao theoryDao;
	
	@Test
	public void shouldCallDelete() {
		int theoryId = 1;
		theoryService.delete(theoryId);
	    Mockito.verify(theoryDao).delete(theoryId);
	}
}
