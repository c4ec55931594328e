package com.garvenex.app.hackerKid.service;

import com.garvenex.app.hackerKid.dto.StudentDto;

import java.util.List;

/**
 * getAllUserStudents also lists student users that have no student row yet.
 */
public interface StudentService extends Service<StudentDto> {
    /**
     * Delete an student from an username.
     * @param username the username
     * @return       <code>void</code>.
     */
    void deleteByUsername(String username);

    /**
     * Get a student from a user identifier.
     * @param userId the user identifier
     * @return       the student.
     */
    StudentDto getStudentByUserId(int userId);

    /**
     * Get all user students.
     * @return       <code>List<StudentDto></code>.
     */
    List<StudentDto> getAllUserStudents();
}
