/*
 * Verifies with Mockito that StudentServiceImpl.delete passes the id unchanged to its DAO. The
 * mock StudentDao is injected into the service's studentDao field, while the service's own
 * UserService stays real.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.StudentDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.runners.MockitoJUnitRunner;

@RunWith(MockitoJUnitRunner.class)
public class StudentServiceImplTest {

    @InjectMocks
    private StudentServiceImpl studentService;

    @Mock
    private StudentDao studentDao;

    @Test
    public void shouldCallDelete(){
    //Given
    int studentId = 1;

    //When
    studentService.delete(studentId);

    //Then
    Mockito.verify(studentDao).delete(studentId);
    }

}
