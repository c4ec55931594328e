/*
 * Serializable carrier for one level of a subject, holding the level number, the theory items and
 * questions found at it, and their point total.
 */
package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;
import java.util.List;

/**
 * One level of a subject: its theory items, its questions and the points they add up to.
 */
public class SubjectLevelDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private int level;
	/**
	 * Sum of the level's theory and question points; route tests expect theory 10 and 1 plus
	 * questions 5 and 5 to give 21.
	 */
	private int points;
	private List<TheoryDto> theoryItems;
	private List<QuestionDto> questions;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public List<TheoryDto> getTheoryItems() {
		return theoryItems;
	}

	public void setTheoryItems(List<TheoryDto> theoryItems) {
		this.theoryItems = theoryItems;
	}

	public List<QuestionDto> getQuestions() {
		return questions;
	}

	public void setQuestions(List<QuestionDto> questions) {
		this.questions = questions;
	}
}
