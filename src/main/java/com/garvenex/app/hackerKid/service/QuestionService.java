package com.garvenex.app.hackerKid.service;

import com.garvenex.app.hackerKid.dto.QuestionDto;
import com.garvenex.app.hackerKid.dto.QuestionWithAnswersDto;

import java.util.List;

/**
 * getItemsById returns the whole group of questions that share the given question's subject and
 * level, not only that one question.
 */
public interface QuestionService extends Service<QuestionDto> {
    /**
     * Save the new question
     * @param subjectId
     * @param level
     * @return       <code>void</code>.
     */
    void createNew(int subjectId, int level);

    /**
     * Obtain all the questions with answers of the subject and level of a question.
     * @param id the question id.
     * @return       <code>List<QuestionWithAnswersDto></code>.
     */
    List<QuestionWithAnswersDto> getItemsById(int id);

    /**
     * Obtain all the questions of a subject.
     * @param subjectId the subject_id 
     * @return       <code>List<QuestionDto></code>.
     */
    List<QuestionDto> getAllQuestionsBySubjectId(int subjectId);

     /**
     * Obtain the id of the first question matching the provided criteria
     * @param level the provided level
     * @param subjectId the subjectId
     * @return       <code>int</code>.
     */
    int getFirstIdByLevel(int level, int subjectId);
}
