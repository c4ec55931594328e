/*
 * Groups a subject's theory items and questions by level and totals their points. It also appends
 * a new level to a subject. Both services are created in field initializers and are called in the
 * same order by each method. Levels are collected only from theory items, so questions at a level
 * with no theory item appear in no group. A new level is one above the theory maximum and is
 * seeded with one theory item and one question.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dto.QuestionDto;
import com.garvenex.app.hackerKid.dto.SubjectLevelDto;
import com.garvenex.app.hackerKid.dto.TheoryDto;
import com.garvenex.app.hackerKid.service.QuestionService;
import com.garvenex.app.hackerKid.service.SubjectLevelService;
import com.garvenex.app.hackerKid.service.TheoryService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Service implementation class of the SubjectLevel entity, responsible for the
 * interaction between the Dao layer and the UX layer.
 */
public class SubjectLevelServiceImpl implements SubjectLevelService {

    private TheoryService theoryService = new TheoryServiceImpl();
    private QuestionService questionService = new QuestionServiceImpl();

    @Override
    public List<SubjectLevelDto> getSubjectLevels(int subjectId) {
        List<SubjectLevelDto> dtos = new ArrayList<SubjectLevelDto>();
        List<TheoryDto> theoryItems = theoryService.getAllTheoryItemsBySubject(subjectId);
        List<QuestionDto> questions = questionService.getAllQuestionsBySubjectId(subjectId);

        List<Integer> levels = new ArrayList<Integer>();
        for (TheoryDto item : theoryItems) {
            // Keeps distinct levels in first-seen order. Example: theory levels 2, 1, 2 give the
            // groups [2, 1].
            if (levels.indexOf(item.getLevel()) == -1) {
                levels.add(item.getLevel());
            }
        }

        for (Integer level : levels) {
            SubjectLevelDto dtoItem = new SubjectLevelDto();
            dtoItem.setLevel(level);
            dtoItem.setQuestions(questions.stream().filter(question -> question.getLevel() == level).collect(Collectors.toList()));
            dtoItem.setTheoryItems(theoryItems.stream().filter(theoryItem -> theoryItem.getLevel() == level).collect(Collectors.toList()));
            // Only this level's questions and theory items are summed, because both lists were
            // filtered just above.
            int questionPoints = getQuestionPoints(dtoItem.getQuestions());
            int theoryPoints = getTheoryPoints(dtoItem.getTheoryItems());
            // Example: at level 2, theory items worth 5 and 10 plus one question worth 20 give 35
            // points.
            dtoItem.setPoints(theoryPoints + questionPoints);
            dtos.add(dtoItem);
        }
        return dtos;
    }

    @Override
    public int createNewSubjectLevel(int subjectId) {
        int level = theoryService.getMaxLevel(subjectId);
        level++;
        // Level is 0 here only when getMaxLevel returned -1. Then nothing is created, yet 1 is
        // still returned, the same as on success.
        if (level == 0) {
            return 1;
        }

        // The theory item is created before the question, and both use the same new level.
        // Example: a maximum of 3 creates level 4.
        theoryService.createNew(subjectId, level);
        questionService.createNew(subjectId, level);
        return 1;
    }

    /**
     * Plain int sum of the points; an empty list gives 0.
     */
    private int getQuestionPoints(List<QuestionDto> questions) {
        int questionPoints = 0;
        for (QuestionDto question : questions) {
            questionPoints = questionPoints + question.getPoints();
        }
        return questionPoints;
    }

    private int getTheoryPoints(List<TheoryDto> items) {
        int theoryPoints = 0;
        for (TheoryDto item : items) {
            theoryPoints = theoryPoints + item.getPoints();
        }
        return theoryPoints;
    }
}
