/*
 * Adds to the generic CRUD contract a lookup of every answer for one question id.
 */
package com.garvenex.app.hackerKid.dao;

import com.garvenex.app.hackerKid.model.Answer;

import java.util.List;

public interface AnswerDao extends Dao<Answer> {
    List<Answer> getAnswersByQuestion(int questionId);
}
