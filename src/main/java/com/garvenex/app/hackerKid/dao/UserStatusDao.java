/*
 * Extends CRUD for user statuses keyed by username and subject: a lookup by user, the usernames in
 * a subject, a user's subject ids as an array, deletion by username, a user's per-subject
 * statuses, and the status for one user and subject pair.
 */
package com.garvenex.app.hackerKid.dao;

import com.garvenex.app.hackerKid.model.UserStatus;

import java.util.List;
import java.util.Set;

public interface UserStatusDao extends Dao<UserStatus> {
    UserStatus getByUserName(String userName);
    Set<String> getUsernamesBySubjectId(int subjectId);
    Integer[] getSubjectIdsByUser(String username);
    int deleteByUsername(String username);
    List<UserStatus> getStudentSubjects(String username);
    UserStatus getStatusByUserAndSubject(String userName, int subjectId);
    
}
