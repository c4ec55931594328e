/*
 * Serializable carrier for a user account: id, username, password, token and access level, each
 * stored and returned unchanged by its accessors.
 */
package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * A user account.
 */
public class UserDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String username;
	private String password;
	private String token;
	/**
	 * A byte; the User model marks students with 1, and the route tests seed a user named teacher
	 * with 2.
	 */
	private byte accessLevel;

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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public byte getAccessLevel() {
		return accessLevel;
	}

	public void setAccessLevel(byte accessLevel) {
		this.accessLevel = accessLevel;
	}
}
