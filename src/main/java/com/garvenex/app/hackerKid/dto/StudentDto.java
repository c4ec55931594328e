/*
 * Serializable carrier for a student profile together with the username of its user account. It
 * has the same fields as the Student model except icon, which it does not carry.
 */
package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * A student profile with the username of its user.
 */
public class StudentDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String name;
	private String surnames;
	private int points;
	/**
	 * Id of the user account the profile belongs to; username names that same account.
	 */
	private int userId;
	private String username;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSurnames() {
		return surnames;
	}

	public void setSurnames(String surnames) {
		this.surnames = surnames;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
