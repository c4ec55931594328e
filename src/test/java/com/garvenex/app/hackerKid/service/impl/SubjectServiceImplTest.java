/*
 * Uses the Mockito runner, which injects the mock SubjectDao into the service's subjectDao field
 * and replaces the DAO built by its initializer. The test then checks that delete passes the id
 * through unchanged.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.SubjectDao;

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
public class SubjectServiceImplTest {

	@InjectMocks
	private SubjectServiceImpl subjectService;
	
	@Mock
	private SubjectDao subjectDao;
	
	@Test
	public void shouldCallDelete() {
	    int subjectId = 1;
	    subjectService.delete(subjectId);
	    // Fails if the DAO's delete is never called, or is called with a different id.
	    Mockito.verify(subjectDao).delete(subjectId);
	}
}
