package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * A new username for the user with the previous name, and a new password, or empty to keep the
 * stored one.
 */
public class StudentProfileUpdateDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private String previousName;
	private String name;
	private String password;

	public String getPreviousName() {
		return previousName;
	}

	public void setPreviousName(String previousName) {
		this.previousName = previousName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
