/*
 * Checks the user-status routes: creating a status for a user and subject, fetching and deleting
 * it by id, listing a subject's enrolled users and a user's subjects. Three student users, two
 * subjects, three theory items and two questions are seeded before each test.
 */
package com.garvenex.app.hackerKid.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;

import javax.ws.rs.core.Response;

import org.junit.Before;
import org.junit.Test;

public class UserStatusControllerTest extends RouteTest {

	@Before
	public void addUsersAndSubjects() throws Exception {
		execute("INSERT INTO user (id, username, accessLevel) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)", 1, "ana", 1, 2, "bob", 1, 3, "eve", 1);
		execute("INSERT INTO subject (id, title) VALUES (?, ?), (?, ?)", 1, "Python", 2, "Scratch");
		// Theory ids 2 and 3 and question id 2 are at level 1 of subject 1; theory 1 and question
		// 1 are at level 2.
		execute("INSERT INTO theory (id, level, subjectId) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)", 1, 2, 1, 2, 1, 1, 3, 1, 1);
		execute("INSERT INTO question (id, subjectLevel, subjectId) VALUES (?, ?, ?), (?, ?, ?)", 1, 2, 1, 2, 1, 1);
	}

	@Test
	public void postStartsAtLevelOneWithItsFirstItems() throws Exception {
		Response response = post("user-status", "{\"userId\":1,\"subjectId\":1}");

		assertEquals(200, response.getStatus());
		assertEquals("ana", queryValue("SELECT username FROM userstatus WHERE subjectId=?", 1));
		assertEquals("1", queryValue("SELECT level FROM userstatus"));
		// A new status begins at level 1 with theory 2, the lower of the two level-1 ids, and
		// question 2, the only level-1 question.
		assertEquals("2", queryValue("SELECT lastTheoryId FROM userstatus"));
		assertEquals("2", queryValue("SELECT lastQuestionId FROM userstatus"));
	}

	@Test
	public void postAnswersNoContentForAnEmptyBodyOrAnUnknownUser() throws Exception {
		// Neither an empty body nor user 999 creates a row; both answer 204.
		assertEquals(204, post("user-status", "").getStatus());
		assertEquals(204, post("user-status", "{\"userId\":999,\"subjectId\":1}").getStatus());
		assertEquals("0", queryValue("SELECT COUNT(*) FROM userstatus"));
	}

	@Test
	public void getByIdGivesTheStatus() {
		post("user-status", "{\"userId\":1,\"subjectId\":1}");

		// Assumes the first status got id 1.
		Map<?, ?> status = target("user-status/1").request().get(Map.class);

		assertEquals("ana", status.get("username"));
		assertEquals(1, status.get("subjectId"));
		assertEquals(204, target("user-status/2").request().get().getStatus());
	}

	@Test
	public void getBySubjectListsTheEnrolledStudents() throws Exception {
		execute("INSERT INTO student (name, userId) VALUES (?, ?)", "Ana", 1);
		post("user-status", "{\"userId\":1,\"subjectId\":1}");
		post("user-status", "{\"userId\":2,\"subjectId\":1}");
		post("user-status", "{\"userId\":3,\"subjectId\":2}");

		List<Map<String, Object>> students = target("user-status/subject/1").request().get(LIST);

		assertEquals(2, students.size());
		// The list order is not relied on, so each entry is found by name.
		Map<String, Object> ana = "Ana".equals(students.get(0).get("name")) ? students.get(0) : students.get(1);
		Map<String, Object> bob = students.get(0) == ana ? students.get(1) : students.get(0);
		assertEquals(1, ana.get("userId"));
		assertEquals("bob", bob.get("username"));
		assertEquals(2, bob.get("userId"));
		// bob has a status but no student profile, so he is listed with no name.
		assertNull(bob.get("name"));
	}

	@Test
	public void deleteRemovesTheStatus() {
		post("user-status", "{\"userId\":1,\"subjectId\":1}");

		assertEquals(200, target("user-status/1").request().delete().getStatus());
		assertEquals(204, target("user-status/1").request().get().getStatus());
		// Deleting a status that no longer exists answers 204, not 200.
		assertEquals(204, target("user-status/1").request().delete().getStatus());
	}

	@Test
	public void getByUsernameListsTheSubjectsWithTheirTitles() {
		post("user-status", "{\"userId\":1,\"subjectId\":1}");
		post("user-status", "{\"userId\":1,\"subjectId\":2}");

		List<Map<String, Object>> subjects = target("user-status/user/ana").request().get(LIST);

		assertEquals(2, subjects.size());
		// Each entry nests its subject, whose title comes from the subject table.
		assertEquals("Python", ((Map<?, ?>) subjects.get(0).get("subject")).get("title"));
		assertEquals(1, subjects.get(0).get("level"));
		assertEquals("Scratch", ((Map<?, ?>) subjects.get(1).get("subject")).get("title"));
		// bob has no status in this test, so the route answers 204.
		assertEquals(204, target("user-status/user/bob").request().get().getStatus());
	}
}
