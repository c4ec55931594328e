package com.garvenex.app.hackerKid.service;

import com.garvenex.app.hackerKid.dto.TheoryDto;

import java.util.List;

/**
 * getMaxLevel drives level creation: the next level is built as this value plus one, so it must
 * give the subject's highest level number.
 */
public interface TheoryService extends Service<TheoryDto> {
    /**
     * Get all the elements of a subject..
     * @param subjectId subject identifier.
     * @return       <code>List<TheoryDto></code>.
     */
     List<TheoryDto> getAllTheoryItemsBySubject(int subjectId);

    /**
     * Save new theory element for the next level
     * @param subjectId the Subject identifier.
     * @param level the level
     * @return       <code>void</code>.
     */
    void createNew(int subjectId, int level);
 /**
     * Get the max level of a subject.
     * @param subjectId subject identifier.
     * @return       the max level.
     */
    int getMaxLevel(int subjectId);

    /**
     * Get all the elements of a id.
     * @param id the identifier.
     * @return       <code>List<TheoryDto></code>.
     */
    List<TheoryDto> getItemsById(int id);

    /**
     * Get the id of the first theory element of a level
     * @param level the level
     * @param subjectId the Subject identifier.
     * @return       <code>int</code>.
     */
    int getFirstIdByLevel(int level, int subjectId);
}
