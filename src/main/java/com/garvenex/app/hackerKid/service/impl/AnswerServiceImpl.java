/*
 * Serves answers to callers as AnswerDto objects while an AnswerDao does the storage. Reads copy
 * each entity field by field into a new DTO. Writes copy the DTO back into a new Answer before the
 * DAO call and return the DAO's int result unchanged. All methods share the one DAO held in a
 * field.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.AnswerDao;
import com.garvenex.app.hackerKid.dao.impl.AnswerDaoImpl;
import com.garvenex.app.hackerKid.dto.AnswerDto;
import com.garvenex.app.hackerKid.model.Answer;
import com.garvenex.app.hackerKid.service.AnswerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class AnswerServiceImpl implements AnswerService {

    /**
     * Created with the service but not final, so the Mockito test injects a mock into this field
     * in place of the AnswerDaoImpl.
     */
    AnswerDao answerDao = new AnswerDaoImpl();

    @Override
    public List<AnswerDto> getAll() {
        List<Answer> answers = answerDao.getAll();
        List<AnswerDto> dtos = new ArrayList<AnswerDto>();
        // Each entity becomes a new DTO in the DAO's order, so an empty DAO list gives an empty
        // result list.
        for (Answer answer : answers) {
            dtos.add(getAnswerDto(answer));
        }
        return dtos;
    }

    /**
     * The result is empty when no row has this id.
     */
    @Override
    public Optional<AnswerDto> get(int id) {
        AnswerDto dto = null;
        Optional<Answer> answer = answerDao.get(id);
        if (answer.isPresent()) {
            dto = getAnswerDto(answer.get());
        }
        return Optional.ofNullable(dto);
    }

    @Override
    public int save(AnswerDto dto) {
        return answerDao.save(getAnswer(dto));
    }

    @Override
    public int update(AnswerDto dto) {
        return answerDao.update(getAnswer(dto));
    }

    @Override
    public int delete(int id) {
        return answerDao.delete(id);
    }

    @Override
    public List<AnswerDto> getAnswersByQuestion(int questionId) {
        // The answers of the question keep the DAO's order; a question with no answers yields an
        // empty list, not null.
        List<Answer> answers = answerDao.getAnswersByQuestion(questionId);
        List<AnswerDto> dtos = new ArrayList<AnswerDto>();
        for (Answer answer : answers) {
            dtos.add(getAnswerDto(answer));
        }
        return dtos;
    }

    /**
     * Copies exactly five fields: correct, id, imageUrl, questionId and text. getAnswerDto copies
     * the same five the other way, so a field added to Answer must be added to both methods to
     * survive a save and reload.
     */
    private Answer getAnswer(AnswerDto dto) {
        Answer answer = new Answer();
        answer.setCorrect(dto.isCorrect());
        answer.setId(dto.getId());
        answer.setImageUrl(dto.getImageUrl());
        answer.setQuestionId(dto.getQuestionId());
        answer.setText(dto.getText());
        return answer;
    }

    private AnswerDto getAnswerDto(Answer answer) {
        AnswerDto dto = new AnswerDto();
        dto.setCorrect(answer.isCorrect());
        dto.setId(answer.getId());
        dto.setImageUrl(answer.getImageUrl());
        dto.setQuestionId(answer.getQuestionId());
        dto.setText(answer.getText());
        return dto;
    }
}
