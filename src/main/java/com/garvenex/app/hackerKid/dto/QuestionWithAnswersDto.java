/*
 * Serializable pair of one question and the list of its answers, set and read as whole objects.
 */
package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A question with its answers.
 */
public class QuestionWithAnswersDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private QuestionDto questionDto;
	private List<AnswerDto> answers;

	public QuestionDto getQuestionDto() {
		return questionDto;
	}

	public void setQuestionDto(QuestionDto questionDto) {
		this.questionDto = questionDto;
	}

	public List<AnswerDto> getAnswers() {
		return answers;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes to that list show here.
	 */
	public void setAnswers(List<AnswerDto> answers) {
		this.answers = answers;
	}
}
