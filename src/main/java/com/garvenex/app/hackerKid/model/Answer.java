/*
 * Plain mutable record of one answer row: id, text, image URL, id of its question and whether it
 * is the correct choice.
 */
package com.garvenex.app.hackerKid.model;

/**
 * A possible answer to a question; a row of the answer table.
 */
public class Answer {

	private int id;
	private String text;
	private String imageUrl;
	/**
	 * Links the answer to its question; several answers may share it.
	 */
	private int questionId;
	/**
	 * False unless set.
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
