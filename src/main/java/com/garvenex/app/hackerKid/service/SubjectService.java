package com.garvenex.app.hackerKid.service;

import com.garvenex.app.hackerKid.dto.SubjectDto;

/**
 * Adds lookups and deletes by title and by user identifier.
 */
public interface SubjectService extends Service<SubjectDto> {

    /**
     * Delete a subject from a title.
     * @param title the title
     * @return       <code>void</code>.
     */
    void deleteByTitle(String title);

    /**
     * Get a subject from a user identifier.
     * @param userId the user identifier
     * @return       the subject.
     */
    SubjectDto getSubjectByUserId(int userId);
}
