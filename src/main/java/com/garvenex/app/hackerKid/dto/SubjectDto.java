/*
 * Serializable carrier for a subject, with its row id, title, description and image path, read and
 * written through plain accessors that add no checks.
 */
package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * A subject of the course.
 */
public class SubjectDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String title;
	private String description;
	/**
	 * Path text only; nothing here loads or checks the image.
	 */
	private String imagePath;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
