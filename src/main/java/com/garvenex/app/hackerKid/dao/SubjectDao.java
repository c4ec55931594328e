/*
 * Adds subject deletion by title, a batch lookup from an array of subject ids, and a single lookup
 * by id.
 */
package com.garvenex.app.hackerKid.dao;

import com.garvenex.app.hackerKid.model.Subject;

import java.util.List;

public interface SubjectDao extends Dao<Subject> {
    void deleteByTitle(String title);
    List<Subject> getStudentSubjects(Integer[] subjectIds);
    Subject getSubjectById(int subjectId);
}
