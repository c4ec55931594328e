/*
 * Adds theory queries by subject, and by subject and level, the highest level per subject, and the
 * first id for a level, taking level before subjectId.
 */
package com.garvenex.app.hackerKid.dao;

import com.garvenex.app.hackerKid.model.Theory;

import java.util.List;

public interface TheoryDao extends Dao<Theory> {
    List<Theory> getAllBySubjectId(int subjectId);
    int getMaxLevel(int subjectId);
    List<Theory> getAllBySubjectAndLevel(int subjectId, int level);
    int getFirstIdByLevel(int level, int subjectId);
}
