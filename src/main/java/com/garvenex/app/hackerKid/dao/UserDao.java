/*
 * Adds a user lookup by username and password, a rename with a password change keyed on the
 * previous name, and an id lookup by username.
 */
package com.garvenex.app.hackerKid.dao;

import com.garvenex.app.hackerKid.model.User;

public interface UserDao extends Dao<User> {
    User getUserByCredentials(String username, String password);
    void updateByName(String previousName, String name, String password);
    int getUserIdByUsername(String username);
}
