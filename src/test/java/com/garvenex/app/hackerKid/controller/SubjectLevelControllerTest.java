/*
 * Checks the subject-level routes with subjects 1 and 2 seeded: grouping of theory items and
 * questions by level with their point sums, no-content replies, and creation of a new level.
 */
package com.garvenex.app.hackerKid.controller;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import javax.ws.rs.core.Response;

import org.junit.Before;
import org.junit.Test;

public class SubjectLevelControllerTest extends RouteTest {

	@Before
	public void addSubjects() throws Exception {
		// Runs after the base class empties the tables, so these rows stay for the test.
		execute("INSERT INTO subject (id, title) VALUES (?, ?), (?, ?)", 1, "Python", 2, "Scratch");
	}

	@Test
	public void getGroupsItemsByLevelInFirstSeenOrderWithTheirPoints() throws Exception {
		// Subject 1 gets theory at levels 2, 1, 2 with 10, 4 and 1 points; the 100-point row
		// belongs to subject 2. Questions: two at level 2 with 5 each, one at level 1 with 3.
		// Level 2 sums 10+1+5+5=21 and is listed first because it is seen first; level 1 sums
		// 4+3=7.
		execute("INSERT INTO theory (level, points, subjectId) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				2, 10, 1, 1, 4, 1, 2, 1, 1, 1, 100, 2);
		execute("INSERT INTO question (subjectLevel, points, subjectId) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				2, 5, 1, 2, 5, 1, 1, 3, 1);

		List<Map<String, Object>> levels = target("subject-level/1").request().get(LIST);

		assertEquals(2, levels.size());
		assertEquals(2, levels.get(0).get("level"));
		assertEquals(21, levels.get(0).get("points"));
		assertEquals(2, ((List<?>) levels.get(0).get("theoryItems")).size());
		assertEquals(2, ((List<?>) levels.get(0).get("questions")).size());
		assertEquals(1, levels.get(1).get("level"));
		assertEquals(7, levels.get(1).get("points"));
	}

	@Test
	public void getAnswersNoContentForAnIdBelowOneOrASubjectWithoutTheory() throws Exception {
		execute("INSERT INTO question (subjectLevel, points, subjectId) VALUES (?, ?, ?)", 1, 3, 2);

		assertEquals(204, target("subject-level/0").request().get().getStatus());
		// Subject 2 has a question but no theory, which still gives 204.
		assertEquals(204, target("subject-level/2").request().get().getStatus());
	}

	@Test
	public void postCreatesTheLevelAfterTheHighest() throws Exception {
		Response response = target("subject-level/1").request().post(null);

		assertEquals(200, response.getStatus());
		assertEquals("1", queryValue("SELECT MAX(subjectLevel) FROM question WHERE subjectId=?", 1));

		target("subject-level/1").request().post(null);
		target("subject-level/1").request().post(null);

		List<Map<String, Object>> levels = target("subject-level/1").request().get(LIST);
		assertEquals(3, levels.size());
		assertEquals(3, levels.get(2).get("level"));
		assertEquals(1, ((List<?>) levels.get(2).get("questions")).size());
	}
}
