/*
 * Serializable carrier for a question of one subject level, matching the Question model field for
 * field. Every accessor reads or overwrites its field directly, so unset strings stay null and
 * unset numbers stay 0.
 */
package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * A question of one level of a subject.
 */
public class QuestionDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String name;
	private String description;
	private String text;
	private String imagePath;
	private int points;
	/**
	 * Holds the value the Question model keeps as subjectLevel; the field names differ between the
	 * two classes.
	 */
	private int level;
	/**
	 * Id of the subject the question belongs to.
	 */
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

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}
}
