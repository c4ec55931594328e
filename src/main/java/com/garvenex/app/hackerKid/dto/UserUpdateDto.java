package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * A new username and password for a user; an empty value keeps the stored one.
 */
public class UserUpdateDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
