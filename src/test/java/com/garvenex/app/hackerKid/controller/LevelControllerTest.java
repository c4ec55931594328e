/*
 * Drives the level routes end to end: listing, lookup by number, creation, color change and
 * deletion, and checks that responses carry the CORS headers added by CORSFilter. Each test starts
 * from empty tables.
 */
package com.garvenex.app.hackerKid.controller;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import javax.ws.rs.core.Response;

import org.junit.Test;

public class LevelControllerTest extends RouteTest {

	@Test
	public void getAllListsTheLevels() {
		// Confirms the table starts empty before the two posts.
		assertEquals(0, target("levels").request().get(LIST).size());
		post("levels", "{\"color\":\"red\",\"number\":1}");
		post("levels", "{\"color\":\"blue\",\"number\":2}");

		List<Map<String, Object>> levels = target("levels").request().get(LIST);

		assertEquals(2, levels.size());
		assertEquals("red", levels.get(0).get("color"));
		// assertEquals boxes 2 to Integer, so this holds only when the JSON number is read back as
		// an Integer.
		assertEquals(2, levels.get(1).get("number"));
	}

	@Test
	public void getByNumberGivesTheColor() {
		post("levels", "{\"color\":\"red\",\"number\":1}");
		post("levels", "{\"color\":\"green\",\"number\":4}");

		// The path segment is the level number 4, not a row id, and the reply is the bare color
		// text.
		assertEquals("green", target("levels/4").request().get(String.class));
	}

	@Test
	public void postStoresTheLevel() throws Exception {
		Response response = post("levels", "{\"color\":\"red\",\"number\":1}");

		assertEquals(200, response.getStatus());
		assertEquals("red", queryValue("SELECT color FROM level WHERE number=?", 1));
	}

	@Test
	public void putChangesTheColor() {
		post("levels", "{\"color\":\"red\",\"number\":1}");

		// Assumes the posted level received id 1 after the tables were emptied.
		Response response = put("levels", "{\"id\":1,\"color\":\"blue\",\"number\":1}");

		assertEquals(200, response.getStatus());
		// levels/1 looks up number 1, which the put left unchanged.
		assertEquals("blue", target("levels/1").request().get(String.class));
	}

	@Test
	public void deleteRemovesTheLevel() {
		post("levels", "{\"color\":\"red\",\"number\":1}");

		Response response = target("levels").queryParam("id", 1).request().delete();

		assertEquals(200, response.getStatus());
		assertEquals(0, target("levels").request().get(LIST).size());
	}

	@Test
	public void responsesCarryTheCorsHeaders() {
		Response response = target("levels").request().get();

		assertEquals("*", response.getHeaderString("Access-Control-Allow-Origin"));
		assertEquals("GET, POST, PUT, DELETE, OPTIONS, HEAD", response.getHeaderString("Access-Control-Allow-Methods"));
	}
}
