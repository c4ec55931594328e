/*
 * Verifies with Mockito that QuestionServiceImpl.delete passes the id unchanged to its DAO. The
 * mock QuestionDao is injected into the service's questionDao field, and the real AnswerService is
 * left in place.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.QuestionDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.runners.MockitoJUnitRunner;

@RunWith(MockitoJUnitRunner.class)
public class QuestionServiceImplTest {

    @InjectMocks
    private QuestionServiceImpl questionService;

    @Mock
    private QuestionDao questionDao;

    @Test
    public void shouldCallDelete(){
    // Given
    int questionId = 1;

    // When
    questionService.delete(questionId);

    // Then
    Mockito.verify(questionDao).delete(questionId);
    }
}
