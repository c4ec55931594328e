/*
 * Serializable carrier for an answer, holding the same five values as the Answer model: row id,
 * text, image URL, owning question id and the correct flag. Getters return fields as stored and
 * setters overwrite them without checks.
 */
package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * An answer of a question.
 */
public class AnswerDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String text;
	private String imageUrl;
	private int questionId;
	/**
	 * Defaults to false until set.
	 */
	private boolean correct;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public boolean isCorrect() {
		return correct;
	}

	public void setCorrect(boolean correct) {
		this.correct = correct;
	}
}
