/*
 * Serializable carrier for one user's progress in one subject, matching the UserStatus model:
 * current level, the ids of the last theory item and question, and points.
 */
package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * The progress of one user in one subject.
 */
public class UserStatusDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	/**
	 * Names the user by username rather than by user id.
	 */
	private String username;
	private int subjectId;
	private int level;
	/**
	 * Route tests expect a new status at level 1 to start with the lowest-id theory item of that
	 * level, 2 in their data.
	 */
	private int lastTheoryId;
	private int lastQuestionId;
	private int points;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getLastTheoryId() {
		return lastTheoryId;
	}

	public void setLastTheoryId(int lastTheoryId) {
		this.lastTheoryId = lastTheoryId;
	}

	public int getLastQuestionId() {
		return lastQuestionId;
	}

	public void setLastQuestionId(int lastQuestionId) {
		this.lastQuestionId = lastQuestionId;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}
}
