package com.garvenex.app.hackerKid.service;

import com.garvenex.app.hackerKid.dto.SubjectLevelDto;

import java.util.List;

/**
 * A subject level has no table of its own; it is assembled from the subject's theory items and
 * questions.
 */
public interface SubjectLevelService {
    /**
     * Get a list of subject levels.
     * @param subjectId
     * @return       <code>List<SubjectLevelDto></code>.
     */
    List<SubjectLevelDto> getSubjectLevels(int subjectId);

    /**
     * Create new subject level.
     * @param subjectId
     * @return       <code>int</code>.
     */
    int createNewSubjectLevel(int subjectId);
}
