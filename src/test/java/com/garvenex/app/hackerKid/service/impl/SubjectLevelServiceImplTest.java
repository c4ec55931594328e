/*
 * Unit tests checking that creating a subject level consults the theory service and then asks both
 * the theory and question services to create it. The Mockito runner injects the two mocks into the
 * service, and each test makes one call and then verifies what reached the mocks.
 */
package com.garvenex.app.hackerKid.service.impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.runners.MockitoJUnitRunner;

@RunWith(MockitoJUnitRunner.class)
public class SubjectLevelServiceImplTest {

    /**
     * Mockito builds this instance and places the mocks below into its matching fields.
     */
    @InjectMocks
    private SubjectLevelServiceImpl subjectLevelService;

    @Mock
    private TheoryServiceImpl theoryService;

    @Mock
    private QuestionServiceImpl questionService;

    /**
     * Only checks that the call happened with the same subject id.
     */
    @Test
    public void shouldCallGetMaxLevel() {
        // Given
        int subjectId = 1;
        
        // When
        subjectLevelService.createNewSubjectLevel(subjectId);

        // Then
        Mockito.verify(theoryService).getMaxLevel(subjectId);
    }

    @Test
    public void shouldCallTheoryCreateNew() {
        // Given
        int subjectId = 1;
        // The mocked getMaxLevel returns 0 by default, so the service creates level 0 + 1 = 1.
        int level = 1;
        
        // When
        subjectLevelService.createNewSubjectLevel(subjectId);

        // Then
        Mockito.verify(theoryService).createNew(subjectId, level);
        // The question service must receive the same subject and level as the theory service.
        Mockito.verify(questionService).createNew(subjectId, level);
    }

}
