package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * The user and the subject that a new user status is created for.
 */
public class UserStatusNewDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private int userId;
	private int subjectId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}
}
