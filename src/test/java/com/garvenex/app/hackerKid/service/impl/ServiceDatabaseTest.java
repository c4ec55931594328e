/*
 * Checks services against a live database through their own DAOs: a get by a missing id returns
 * empty, an answer keeps its correct flag after save, and a user update keeps the stored token.
 */
package com.garvenex.app.hackerKid.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvenex.app.hackerKid.dao.impl.UserDaoImpl;
import com.garvenex.app.hackerKid.dto.AnswerDto;
import com.garvenex.app.hackerKid.dto.UserUpdateDto;
import com.garvenex.app.hackerKid.model.User;

import java.util.List;

import org.junit.Test;

/**
 * Runs the services on their own DAOs, on the database named by the hackerkid.db setting.
 */
public class ServiceDatabaseTest {

	@Test
	public void getIsEmptyForAnIdWithNoRow() {
		// Id -1 is assumed to have no row in any table, so each get should return an empty
		// Optional.
		assertFalse(new AnswerServiceImpl().get(-1).isPresent());
		assertFalse(new LevelServiceImpl().get(-1).isPresent());
		assertFalse(new QuestionServiceImpl().get(-1).isPresent());
		assertFalse(new StudentServiceImpl().get(-1).isPresent());
		assertFalse(new SubjectServiceImpl().get(-1).isPresent());
		assertFalse(new TheoryServiceImpl().get(-1).isPresent());
		assertFalse(new UserServiceImpl().get(-1).isPresent());
	}

	@Test
	public void saveKeepsTheCorrectFlagOfAnAnswer() {
		AnswerServiceImpl answerService = new AnswerServiceImpl();
		AnswerDto answer = new AnswerDto();
		answer.setText("42");
		// Question -1 is the same id read back below, and no question row is created for it.
		answer.setQuestionId(-1);
		answer.setCorrect(true);

		answerService.save(answer);

		List<AnswerDto> answers = answerService.getAnswersByQuestion(-1);
		// Relies on the newest answer being listed last; an empty list throws here rather than
		// failing the assertion.
		assertTrue(answers.get(answers.size() - 1).isCorrect());
	}

	@Test
	public void updateByIdKeepsTheToken() {
		UserDaoImpl userDao = new UserDaoImpl();
		User user = new User();
		user.setUsername("token-holder");
		user.setPassword("old");
		user.setToken("tok");
		userDao.save(user);
		int id = userDao.getUserIdByUsername("token-holder");
		UserUpdateDto update = new UserUpdateDto();
		// The update has an empty username, a new password and no token; the checks below expect
		// the password to change and the saved token to stay.
		update.setUsername("");
		update.setPassword("new");

		new UserServiceImpl().update(id, update);

		User stored = userDao.get(id).get();
		assertEquals("new", stored.getPassword());
		assertEquals("tok", stored.getToken());
	}
}
