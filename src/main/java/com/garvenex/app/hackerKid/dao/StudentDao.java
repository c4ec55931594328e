/*
 * Adds a student lookup by user id and deletion by username to the CRUD contract.
 */
package com.garvenex.app.hackerKid.dao;

import com.garvenex.app.hackerKid.model.Student;

public interface StudentDao extends Dao<Student> {
    Student getStudentByUserId(int userId);
    void deleteByUsername(String username);

}
