package com.garvenex.app.hackerKid.service;

import com.garvenex.app.hackerKid.dto.StudentDto;
import com.garvenex.app.hackerKid.dto.StudentSubjectDto;
import com.garvenex.app.hackerKid.dto.UserDto;
import com.garvenex.app.hackerKid.dto.UserStatusDto;
import com.garvenex.app.hackerKid.dto.UserStatusNewDto;
import com.garvenex.app.hackerKid.model.UserStatus;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * The generic calls work on the UserStatus model; save(UserStatusNewDto, Optional) and
 * update(UserStatusDto) are overloads, not overrides of the generic pair.
 */
public interface UserStatusService extends Service<UserStatus> {
    /**
     * Get the user status of a username.
     * @param username user name.
     * @return       the user status.
     */
    UserStatus getByUserName(String username);

    /**
     * Get the usernames of a subject.
     * @param subjectId subject identifier.
     * @return       the usernames.
     */
    Set<String> getUsernamesBySubjectId(int subjectId);

    /**
     * Delete the user status of a username.
     * @param username user name.
     * @return       the result.
     */
    int deleteByUsername(String username);

    /**
     * Get students from the same subject.
     * @param subjectId subject identifier.
     * @return       <code>StudentDto[]</code>.
     */
    StudentDto[] getUsersBySubjectId(int subjectId);

    /**
     * Save userStatusNew.
     * @param userStatus the new userStatus
     * @param user the user
     * @return       the int generated.
     */
    int save(UserStatusNewDto userStatus, Optional<UserDto> user);

    /**
     * Get studentSubjects from a username.
     * @param username the username
     * @return       <code>List<StudentSubjectDto></code>.
     */
    List<StudentSubjectDto> getStudentSubjects(String username);

    /**
     * Get a user status from a username and the subject of a theory item.
     * @param username the username
     * @param theoryId theory item identifier.
     * @return       <code>StudentSubjectDto</code>.
     */
    StudentSubjectDto getStatusByUserAndSubject(String username, int theoryId);
/**
     * Update userStatus.
     * @param userStatusDto the user status.
     * @return       the int updated.
     */
    int update(UserStatusDto userStatusDto);

    /**
     * Get a user status from a username and question identifier.
     * @param username user name.
     * @param questionId question identifier.
     * @return       <code>StudentSubjectDto</code>.
     */
    StudentSubjectDto getStatusByUserAndQuestion(String username, int questionId);

    /**
     * Get the user status for the next level.
     * @param item the current user status.
     * @return       the UserStatusDto.
     */
    UserStatusDto getNextLevel(UserStatusDto item);

    /**
     * Get the subject ids from the username.
     * @param username user name.
     * @return       the array integer.
     */
    Integer[] getSubjectIdsByUser(String username);
}
