/*
 * Serializable carrier for a level: row id, color text and level number, read and written through
 * plain accessors with no validation.
 */
package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * A level number and its color.
 */
public class LevelDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String color;
	/**
	 * Separate from id, so a level's number and its row id can differ.
	 */
	private int number;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}
}
