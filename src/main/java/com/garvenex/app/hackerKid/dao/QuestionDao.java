/*
 * Adds question queries by subject, and by subject and level, plus the first question id for a
 * level; that last method takes level before subjectId.
 */
package com.garvenex.app.hackerKid.dao;

import com.garvenex.app.hackerKid.model.Question;

import java.util.List;

public interface QuestionDao extends Dao<Question> {
    List<Question> getAllBySubjectId(int subjectId);
    List<Question> getAllBySubjectAndLevel(int subjectId, int level);
    int getFirstIdByLevel(int level, int subjectId);
}
