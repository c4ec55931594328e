package com.garvenex.app.hackerKid.dao;

import com.garvenex.app.hackerKid.model.User;

public interface UserDao extends Dao<User> {
    User getUserByCredentials(String username, String password);
    void updateByName(String newName, String newLastName, String username);
    int getUserIdByUsername(String username);
}
