package com.garvenex.app.hackerKid.service;

import com.garvenex.app.hackerKid.dto.SubjectDto;

/**
 * Adds a delete by title and a lookup by identifier.
 */
public interface SubjectService extends Service<SubjectDto> {

    /**
     * Delete a subject from a title.
     * @param title the title
     * @return       <code>void</code>.
     */
    void deleteByTitle(String title);

    /**
     * Get a subject from its identifier.
     * @param subjectId the subject identifier
     * @return       the subject.
     */
    SubjectDto getSubjectById(int subjectId);
}
