package com.garvenex.app.hackerKid.service.impl;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Runs the services on their own DAOs, on the database named by the hackerkid.db setting.
 */
public class ServiceDatabaseTest {

	@Test
	public void getIsEmptyForAnIdWithNoRow() {
		assertFalse(new AnswerServiceImpl().get(-1).isPresent());
		assertFalse(new LevelServiceImpl().get(-1).isPresent());
		assertFalse(new QuestionServiceImpl().get(-1).isPresent());
		assertFalse(new StudentServiceImpl().get(-1).isPresent());
		assertFalse(new SubjectServiceImpl().get(-1).isPresent());
		assertFalse(new TheoryServiceImpl().get(-1).isPresent());
		assertFalse(new UserServiceImpl().get(-1).isPresent());
	}
}
