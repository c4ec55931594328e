/*
 * Checks the student routes against three seeded users: ana and bob with access level 1 and
 * teacher with level 2. The tests cover listing student users with or without a profile, listing
 * and fetching profiles, creation, update by profile id, and renaming a user with an optional new
 * password.
 */
package com.garvenex.app.hackerKid.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;

import javax.ws.rs.core.Response;

import org.junit.Before;
import org.junit.Test;

public class StudentControllerTest extends RouteTest {

	@Before
	public void addUsers() throws Exception {
		execute("INSERT INTO user (id, username, password, accessLevel) VALUES (?, ?, ?, ?), (?, ?, ?, ?), (?, ?, ?, ?)",
				1, "ana", "secret", 1, 2, "teacher", "t", 2, 3, "bob", "b", 1);
	}

	@Test
	public void getUsersListsStudentUsersWithOrWithoutProfile() {
		post("students", "{\"name\":\"Ana\",\"surnames\":\"Lopez\",\"userId\":1}");

		List<Map<String, Object>> students = target("students/users").request().get(LIST);

		// teacher is left out because its access level is not 1; bob still appears though he has
		// no profile.
		assertEquals(2, students.size());
		assertEquals("Ana", students.get(0).get("name"));
		assertEquals("ana", students.get(0).get("username"));
		assertEquals("bob", students.get(1).get("username"));
		assertEquals(3, students.get(1).get("userId"));
		// bob has no profile, so its fields are absent and the map gives null.
		assertNull(students.get(1).get("name"));
	}

	@Test
	public void getAllListsTheProfiles() {
		post("students", "{\"name\":\"Ana\",\"surnames\":\"Lopez\",\"userId\":1}");

		List<Map<String, Object>> students = target("students").request().get(LIST);

		assertEquals(1, students.size());
		assertEquals("Lopez", students.get(0).get("surnames"));
		assertEquals(1, students.get(0).get("id"));
		assertEquals("ana", students.get(0).get("username"));
	}

	@Test
	public void getByUserIdGivesTheProfile() {
		post("students", "{\"name\":\"Ana\",\"surnames\":\"Lopez\",\"userId\":1}");

		// The segment is the user id, not the profile id.
		Map<?, ?> student = target("students/user/1").request().get(Map.class);

		assertEquals("Ana", student.get("name"));
		assertEquals(1, student.get("userId"));
	}

	@Test
	public void postStoresTheProfileWithOnePoint() throws Exception {
		Response response = post("students", "{\"name\":\"Ana\",\"surnames\":\"Lopez\",\"points\":50,\"userId\":1}");

		assertEquals(200, response.getStatus());
		// The posted 50 is not kept: the stored profile starts with 1 point.
		assertEquals("1", queryValue("SELECT points FROM student WHERE userId=? AND name=?", 1, "Ana"));
	}

	@Test
	public void putByIdUpdatesThatProfile() {
		post("students", "{\"name\":\"Ana\",\"surnames\":\"Lopez\",\"userId\":1}");

		// The segment is the profile id; the test assumes the profile got id 1.
		Response response = put("students/1", "{\"name\":\"Anna\",\"surnames\":\"Lopez\",\"userId\":1}");

		assertEquals(200, response.getStatus());
		assertEquals("Anna", target("students/user/1").request().get(Map.class).get("name"));
	}

	@Test
	public void putProfileRenamesTheUserAndSetsOnlyAGivenPassword() throws Exception {
		Response response = put("students", "{\"previousName\":\"ana\",\"name\":\"ana2\",\"password\":\"\"}");

		assertEquals(200, response.getStatus());
		// An empty password leaves the stored one, secret, while the username becomes ana2.
		assertEquals("secret", queryValue("SELECT password FROM user WHERE username=?", "ana2"));

		put("students", "{\"previousName\":\"ana2\",\"name\":\"ana3\",\"password\":\"new\"}");

		// A non-empty password replaces the stored one.
		assertEquals("new", queryValue("SELECT password FROM user WHERE username=?", "ana3"));
	}
}
