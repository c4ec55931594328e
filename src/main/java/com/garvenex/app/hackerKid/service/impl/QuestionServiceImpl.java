/*
 * Serves questions as DTOs over a QuestionDao and pairs each question with its answers through
 * AnswerService. Reads copy entity fields into new QuestionDto objects, and the entity's
 * subjectLevel appears in the DTO as level. Writes copy the DTO fields back into a new Question.
 * getItemsById first loads one question to learn its subject and level. It then loads every
 * question that shares both and attaches each one's answers. createNew stores a near-empty
 * question for a subject level.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.QuestionDao;
import com.garvenex.app.hackerKid.dao.impl.QuestionDaoImpl;
import com.garvenex.app.hackerKid.dto.AnswerDto;
import com.garvenex.app.hackerKid.dto.QuestionDto;
import com.garvenex.app.hackerKid.dto.QuestionWithAnswersDto;
import com.garvenex.app.hackerKid.model.Question;
import com.garvenex.app.hackerKid.service.AnswerService;
import com.garvenex.app.hackerKid.service.QuestionService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Service implementation class of the Question entity, responsible for the
 * interaction between the Dao layer and the UX layer.
 */
public class QuestionServiceImpl implements QuestionService {

    /**
     * Built here with its own answer storage; getItemsById makes one call to it per question it
     * returns.
     */
    AnswerService answerService = new AnswerServiceImpl();
    /**
     * Non-final so the Mockito test can inject a mock DAO in place of this QuestionDaoImpl.
     */
    QuestionDao questionDao = new QuestionDaoImpl();

    @Override
    public List<QuestionDto> getAll() {
        List<QuestionDto> questionDtos = new ArrayList<QuestionDto>();
        List<Question> questions = questionDao.getAll();
        // A null DAO result and an empty one both give an empty list, so getAll never returns
        // null.
        if (questions == null || questions.isEmpty())
            return questionDtos;

        for (Question question : questions) {
            questionDtos.add(getQuestionDto(question));
        }
        return questionDtos;
    }

    /**
     * The result is empty when no row has this id.
     */
    @Override
    public Optional<QuestionDto> get(int id) {
        QuestionDto dto = null;
        Optional<Question> question = questionDao.get(id);
        if (question.isPresent()) {
            dto = getQuestionDto(question.get());
        }
        return Optional.ofNullable(dto);
    }

    @Override
    public int save(QuestionDto dto) {
        return questionDao.save(getQuestionEntity(dto));
    }

    @Override
    public int update(QuestionDto dto) {
        return questionDao.update(getQuestionEntity(dto));
    }

    @Override
    public int delete(int id) {
        return questionDao.delete(id);
    }

    @Override
    public void createNew(int subjectId, int level) {
        // Only subject, level and an empty text are set; every other field keeps Question's
        // defaults. The id returned by save is discarded, so callers cannot learn the new row's id
        // here.
        Question question = new Question();
        question.setSubjectId(subjectId);
        question.setSubjectLevel(level);
        question.setText("");

        questionDao.save(question);
    }

    @Override
    public List<QuestionWithAnswersDto> getItemsById(int id) {
        Optional<QuestionDto> dto = get(id);
        QuestionDto item = dto.isPresent() ? dto.get() : null;
        // An unknown id returns null rather than an empty list, so callers must check for null
        // before iterating.
        if (item == null)
            return null;

        List<QuestionWithAnswersDto> questionDtos = new ArrayList<QuestionWithAnswersDto>();

        // Get a questions list + answers list.
        List<Question> items = questionDao.getAllBySubjectAndLevel(item.getSubjectId(), item.getLevel());
        // Example: if question 7 belongs to subject 3, level 2, the result holds every question of
        // subject 3 at level 2, including question 7. Each of them carries its own answers.
        for (Question question : items) {
            QuestionWithAnswersDto questionDto = new QuestionWithAnswersDto();
            questionDto.setQuestionDto(getQuestionDto(question));
            // One answer query per question, so a level with 10 questions costs 10 extra DAO
            // calls.
            List<AnswerDto> answers = answerService.getAnswersByQuestion(question.getId());
            questionDto.setAnswers(answers);
            questionDtos.add(questionDto);
        }
        return questionDtos;
    }

    @Override
    public List<QuestionDto> getAllQuestionsBySubjectId(int id) {
        List<QuestionDto> questionDtos = new ArrayList<QuestionDto>();
        List<Question> questions = questionDao.getAllBySubjectId(id);
        // The same null-or-empty guard as getAll, so a subject without questions yields an empty
        // list.
        if (questions == null || questions.isEmpty())
            return questionDtos;

        for (Question question : questions) {
            questionDtos.add(getQuestionDto(question));
        }
        return questionDtos;
    }

    @Override
    public int getFirstIdByLevel(int level, int subjectId){
        // Passes both values straight through; the value for a level with no question is whatever
        // the DAO returns.
        return questionDao.getFirstIdByLevel(level, subjectId);
    }

    /**
     * Copies id, imagePath, points, subjectId, description, name and text, and maps subjectLevel
     * to level. getQuestionEntity reverses exactly this set, so the two must be kept in step.
     */
    private QuestionDto getQuestionDto(Question item) {
        QuestionDto dto = new QuestionDto();
        dto.setId(item.getId());
        dto.setImagePath(item.getImagePath());
        dto.setLevel(item.getSubjectLevel());
        dto.setPoints(item.getPoints());
        dto.setSubjectId(item.getSubjectId());
        dto.setDescription(item.getDescription());
        dto.setName(item.getName());
        dto.setText(item.getText());
        return dto;
    }

    private Question getQuestionEntity(QuestionDto dto) {
        Question item = new Question();
        item.setId(dto.getId());
        item.setImagePath(dto.getImagePath());
        item.setSubjectLevel(dto.getLevel());
        item.setPoints(dto.getPoints());
        item.setSubjectId(dto.getSubjectId());
        item.setName(dto.getName());
        item.setDescription(dto.getDescription());
        item.setText(dto.getText());
        return item;
    }
}
