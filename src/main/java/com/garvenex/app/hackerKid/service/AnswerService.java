/*
 * Adds one call to the generic Service operations: fetching all answers that belong to a given
 * question.
 */
package com.garvenex.app.hackerKid.service;

import com.garvenex.app.hackerKid.dto.AnswerDto;

import java.util.List;

public interface AnswerService extends Service<AnswerDto> {

    List<AnswerDto> getAnswersByQuestion(int id);
}
