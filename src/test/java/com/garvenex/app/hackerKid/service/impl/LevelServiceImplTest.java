/*
 * Verifies with Mockito that LevelServiceImpl.delete passes the id unchanged to its DAO. The
 * runner injects the mock LevelDao into the service's levelDao field, replacing the DAO the
 * service created.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.LevelDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.runners.MockitoJUnitRunner;

@RunWith(MockitoJUnitRunner.class)
public class LevelServiceImplTest {
    @InjectMocks
    private LevelServiceImpl levelService;

    @Mock
    private LevelDao levelDao;

    @Test
    public void shouldCallDelete(){
        // Given
        int levelId = 1;

        // When
        levelService.delete(levelId);

        // Then
        Mockito.verify(levelDao).delete(levelId);
    }

}
