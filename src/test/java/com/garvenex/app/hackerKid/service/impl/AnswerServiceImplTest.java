/*
 * Verifies with Mockito that AnswerServiceImpl.delete passes the id unchanged to its DAO. The
 * runner injects the mock AnswerDao into the service's answerDao field, replacing the DAO the
 * service built.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.AnswerDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.runners.MockitoJUnitRunner;

@RunWith(MockitoJUnitRunner.class)
public class AnswerServiceImplTest {

    @InjectMocks
    private AnswerServiceImpl answerService;

    @Mock
    private AnswerDao answerDao;

    @Test
    public void shouldCallDelete(){
    //Given
    int answerId = 1;

    //When
    answerService.delete(answerId);

    //Then
    Mockito.verify(answerDao).delete(answerId);
    }

}
