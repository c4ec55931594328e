/*
 * Tracks each user's progress in a subject: level, points, and the last theory item and question
 * reached. The service stores this through UserStatusDao and calls the user, student, subject,
 * question and theory services for related lookups. A new status starts at level 1 with the first
 * level-1 theory and question of its subject. getNextLevel moves it to the next level when that
 * level has theory items, then writes it back. The read methods map UserStatus entities to
 * StudentSubjectDto through getStudentSubjectDto, and getStudentSubjects also attaches the
 * subject's details.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.UserStatusDao;
import com.garvenex.app.hackerKid.dao.impl.UserStatusDaoImpl;
import com.garvenex.app.hackerKid.dto.QuestionDto;
import com.garvenex.app.hackerKid.dto.StudentDto;
import com.garvenex.app.hackerKid.dto.StudentSubjectDto;
import com.garvenex.app.hackerKid.dto.SubjectDto;
import com.garvenex.app.hackerKid.dto.TheoryDto;
import com.garvenex.app.hackerKid.dto.UserDto;
import com.garvenex.app.hackerKid.dto.UserStatusDto;
import com.garvenex.app.hackerKid.dto.UserStatusNewDto;
import com.garvenex.app.hackerKid.model.UserStatus;
import com.garvenex.app.hackerKid.service.QuestionService;
import com.garvenex.app.hackerKid.service.StudentService;
import com.garvenex.app.hackerKid.service.SubjectService;
import com.garvenex.app.hackerKid.service.TheoryService;
import com.garvenex.app.hackerKid.service.UserService;
import com.garvenex.app.hackerKid.service.UserStatusService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public class UserStatusServiceImpl implements UserStatusService {
	
	/**
	 * Every collaborator is built by its field initializer, so each instance of this service
	 * creates its own DAO and service objects.
	 */
	UserStatusDao userStatusDao = new UserStatusDaoImpl();
	UserService userService = new UserServiceImpl();
	StudentService studentService = new StudentServiceImpl();
	SubjectService subjectService = new SubjectServiceImpl();
	QuestionService questionService = new QuestionServiceImpl();
	TheoryService theoryService = new TheoryServiceImpl();
	
	@Override
	public UserStatus getByUserName(String userName) {
		return userStatusDao.getByUserName(userName);
	}
	
	@Override
	public List<UserStatus> getAll() {
		return userStatusDao.getAll();
	}

	@Override
	public Optional<UserStatus> get(int id) {
		return userStatusDao.get(id);
	}

	@Override
	public int save(UserStatus entity) {
		return userStatusDao.save (entity);
	}

	@Override
	public int update(UserStatusDto dto) {
		UserStatus status = new UserStatus();
		status.setId(dto.getId());
		status.setLastQuestionId(dto.getLastQuestionId());
		status.setLastTheoryId(dto.getLastTheoryId());
		status.setLevel(dto.getLevel());
		status.setPoints(dto.getPoints());
		status.setSubjectId(dto.getSubjectId());
		status.setUsername(dto.getUsername());
		return userStatusDao.update (status);
	}

	@Override
	public int delete(int id) {
		return userStatusDao.delete(id);
	}

	@Override
	public int deleteByUsername(String name) {
		return userStatusDao.deleteByUsername (name);
	}

	@Override
	public Set<String> getUsernamesBySubjectId(int subjectId) {
		return userStatusDao.getUsernamesBySubjectId (subjectId);
	}

	@Override
	public Integer[] getSubjectIdsByUser(String username) {
		return userStatusDao.getSubjectIdsByUser (username);
	}

	@Override
	public StudentDto[] getUsersBySubjectId(int subjectId) {
		String[] usernames = getUsernamesBySubjectId(subjectId).stream().toArray(String[]::new);
		int total = usernames.length;
		int[] userIds = new int[total];
		for (int i=0; i<total; i++) {
			userIds[i] = userService.getUserIdByUsername(usernames[i]);
		}
		StudentDto[] students = new StudentDto[total];
		for (int i=0; i<total; i++) {
			StudentDto dto = studentService.getStudentByUserId(userIds[i]);
			// A user id of 0 on the returned student is treated as "no student record". A
			// placeholder carrying only the username and user id then stands in for it. This step
			// dereferences dto, so getStudentByUserId must not return null.
			if (dto.getUserId() == 0) {
				students[i] = new StudentDto();
				students[i].setUsername(usernames[i]);
				students[i].setUserId(userIds[i]);
			} else {
				students[i] = dto;
			}
		}
		return students;
	}

	@Override
	public int save(UserStatusNewDto newUserStatus, Optional<UserDto> user) {
		// Calls get() with no presence check, so an empty Optional throws NoSuchElementException
		// before anything is saved.
		UserDto selectedUser = user.get();
		UserStatus userStatus = new UserStatus();
		userStatus.setSubjectId(newUserStatus.getSubjectId());	
		userStatus.setUsername(selectedUser.getUsername());
		// The first question and the first theory item of level 1 become the starting position,
		// which matches the level and points set just below.
		userStatus.setLastQuestionId(questionService.getFirstIdByLevel(1, newUserStatus.getSubjectId()));
		userStatus.setLastTheoryId(theoryService.getFirstIdByLevel(1, newUserStatus.getSubjectId()));
		userStatus.setLevel(1);
		userStatus.setPoints(20);
		return userStatusDao.save (userStatus);
	}

	@Override
	public List<StudentSubjectDto> getStudentSubjects(String username) {
		List<UserStatus> status = userStatusDao.getStudentSubjects(username); 
		// With no rows this returns null, not an empty list.
		if (status != null && !status.isEmpty()) {
			List<StudentSubjectDto> subjects = new ArrayList<>();
			for (UserStatus userStatus : status) {
				StudentSubjectDto dto = getStudentSubjectDto(userStatus);
				// Each status row costs one extra subject lookup to attach the subject's details.
				SubjectDto subject = subjectService.getSubjectById(userStatus.getSubjectId());
				dto.setSubject(subject);
				subjects.add(dto);
			}
			return subjects;
		}
		return null;
	}

	@Override
	public StudentSubjectDto getStatusByUserAndSubject(String username, int theoryId) {
		Optional<TheoryDto> item = theoryService.get(theoryId);
		if (item.isPresent()) {
			int subjectId = item.get().getSubjectId();
			UserStatus status = userStatusDao.getStatusByUserAndSubject (username, subjectId);
			return getStudentSubjectDto(status);
		}
		return null;
	}

	@Override
	public StudentSubjectDto getStatusByUserAndQuestion(String username, int questionId) {
		Optional<QuestionDto> item = questionService.get(questionId);
		if (item.isPresent()) {
			int subjectId = item.get().getSubjectId();
			UserStatus status = userStatusDao.getStatusByUserAndSubject (username, subjectId);
			return getStudentSubjectDto(status);
		}
		return null;
	}
	
	/**
	 * Reads the entity without a null check, so a missing status for the user and subject ends in
	 * an exception here.
	 */
	private StudentSubjectDto getStudentSubjectDto(UserStatus entity) {
		StudentSubjectDto dto = new StudentSubjectDto();
		dto.setLastQuestionId(entity.getLastQuestionId());
		dto.setLastTheoryId(entity.getLastTheoryId());
		dto.setLevel(entity.getLevel());
		dto.setUsername(entity.getUsername());
		dto.setSubjectId(entity.getSubjectId());
		dto.setPoints(entity.getPoints());
		dto.setId(entity.getId());
		return dto;
	}

	@Override
	public int update(UserStatus entity) {
		return userStatusDao.update(entity);
	}

	@Override
	public UserStatusDto getNextLevel(UserStatusDto userStatus) {
		int level = userStatus.getLevel() + 1; 
		int lastTheoryId = theoryService.getFirstIdByLevel(level, userStatus.getSubjectId());
		if (lastTheoryId > 0) { //a next level exists
			userStatus.setLevel(level);
			userStatus.setLastTheoryId(lastTheoryId);
			int lastQuestionId = questionService.getFirstIdByLevel(level, userStatus.getSubjectId());				
			// With no question at the new level, the previous lastQuestionId stays in place.
			if (lastQuestionId > 0) {
				userStatus.setLastQuestionId(lastQuestionId);
			}
		}
		// Runs even when no next level exists, so the unchanged status is still written. The
		// argument is a UserStatusDto, so this goes through update(UserStatusDto).
		int update = update(userStatus);
		if (update > 0) {
			return userStatus;
		} else {
			return null;
		}
	}
}
