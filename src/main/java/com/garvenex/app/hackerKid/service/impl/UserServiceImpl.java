/*
 * User accounts pass between callers and the UserDao held in userDao, converted between User and
 * UserDto by getUserDto and getUserEntity. getUserDto tolerates null, so a lookup that finds
 * nothing comes back as null from getUserByCredentials. save builds its entity by hand from three
 * fields. update(int, UserUpdateDto) reads the stored user first and merges only the non-empty new
 * values into it before writing.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.UserDao;
import com.garvenex.app.hackerKid.dao.impl.UserDaoImpl;
import com.garvenex.app.hackerKid.dto.UserDto;
import com.garvenex.app.hackerKid.dto.UserUpdateDto;
import com.garvenex.app.hackerKid.model.User;
import com.garvenex.app.hackerKid.service.UserService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class UserServiceImpl implements UserService {
	
	UserDao userDao = new UserDaoImpl();

	@Override
	public UserDto getUserByCredentials(String name, String password) {
		User user = userDao.getUserByCredentials(name, password);
		// getUserDto maps a null user to null, so null here means the credentials matched no user.
		UserDto dto = getUserDto(user);
		return dto;
	}

	@Override
	public List<UserDto> getAll() {
		List<User> userList = userDao.getAll();
		List<UserDto> userDtoList = new ArrayList<UserDto>();
		for (User user : userList) {
			UserDto dto = getUserDto(user);
			userDtoList.add(dto);
		}
		return userDtoList;
	}

	@Override
	public Optional<UserDto> get(int id) {
		UserDto dto = null;
		Optional<User> user = userDao.get(id);
		if (user.isPresent()) {
			dto = getUserDto(user.get());
		}
		return Optional.ofNullable(dto);
	}

	@Override
	public int save(UserDto newUser) {
		User entity = new User();
		entity.setUsername(newUser.getUsername());
		entity.setPassword(newUser.getPassword());
		entity.setAccessLevel(newUser.getAccessLevel());
		return userDao.save(entity);
	}

	@Override
	public int update(UserDto dto) {
		User user = getUserEntity(dto);
		return userDao.update(user);
	}

	@Override
	public int delete(int id) {
		return userDao.delete(id);
	}

	@Override
	public int update(int id, UserUpdateDto userDto) {
		Optional<UserDto> userOptional = get(id);
		if (userOptional.isPresent()) {
			UserDto userDb = userOptional.get();
			// An empty string keeps the stored value. For example, username "" with password "x"
			// changes only the password. Both getters are dereferenced directly, so neither field
			// may be null.
			if (!userDto.getPassword().isEmpty()) {
				userDb.setPassword(userDto.getPassword());
			}
			if (!userDto.getUsername().isEmpty()) {
				userDb.setUsername(userDto.getUsername());
			}
			// Token and access level come from the stored record, so the update leaves them as
			// they were.
			return userDao.update(getUserEntity(userDb));  	
		}
		return -1;
	}

	@Override
	public void updateByName(String previousName, String name, String password) {
		userDao.updateByName(previousName, name, password);
	}

	@Override
	public int getUserIdByUsername(String username) {
		return userDao.getUserIdByUsername(username);
	}
	
	private UserDto getUserDto(User user) {
		if (user != null) {
			UserDto dto =  new UserDto();
			dto.setAccessLevel(user.getAccessLevel());
			dto.setPassword(user.getPassword());
			dto.setToken(user.getToken());
			dto.setUsername(user.getUsername());
			dto.setId(user.getId());
			return dto;
		} 
		return null;
	}
	
	/**
	 * The id is copied so the DAO update can target the existing row.
	 */
	private User getUserEntity(UserDto dto) {
		User user = new User();
		user.setAccessLevel(dto.getAccessLevel());
		user.setPassword(dto.getPassword());
		user.setToken(dto.getToken());
		user.setUsername(dto.getUsername());
		user.setId(dto.getId());
		return user;
	}
	
}
