package com.garvenex.app.hackerKid.service;

import com.garvenex.app.hackerKid.dto.UserDto;
import com.garvenex.app.hackerKid.dto.UserUpdateDto;

/**
 * Adds a lookup by credentials, and an update keyed by an explicit identifier alongside the
 * inherited update(UserDto).
 */
public interface UserService extends Service<UserDto> {

    /**
     * Get a user from the credential parameters.
     * @param username the username
     * @param password the password
     * @return       <code>UserDto</code>.
     */
    public UserDto getUserByCredentials(String username, String password);

    /**
     * Get the identifier of a username.
     * @param username the username
     * @return       the user identifier.
     */
    public int getUserIdByUsername(String username);

    /**
     * Update a user from the identifier parameter.
     * @param id user identifier.
     * @param user the updated user data.
     * @return       the user identifier.
     */
    public int update(int id, UserUpdateDto user);

    /**
     * Rename a user, and set a new password when one is given.
     * @param previousName the current username
     * @param name the new username
     * @param password the new password, or empty to keep the stored one
     */
    public void updateByName(String previousName, String name, String password);
}
