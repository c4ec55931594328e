/*
 * Plain mutable record of one question row of a subject level: name, description, text, image
 * path, points, level and subject id. Accessors store and return values with no checks.
 */
package com.garvenex.app.hackerKid.model;

/**
 * A question of one level of a subject; a row of the question table.
 */
public class Question {

	private int id;
	private String name;
	private String description;
	private String text;
	private String imagePath;
	/**
	 * Counted into the level's point total.
	 */
	private int points;
	/**
	 * Level number within the subject; the question table's column has this same name, and route
	 * tests sum question points per value of it.
	 */
	private int subjectLevel;
	private int subjectId;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public int getSubjectLevel() {
		return subjectLevel;
	}

	public void setSubjectLevel(int subjectLevel) {
		this.subjectLevel = subjectLevel;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}
}
