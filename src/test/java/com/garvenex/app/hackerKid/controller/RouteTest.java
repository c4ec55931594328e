/*
 * Base for the route tests: JerseyTest serves ApplicationConfig in process and subclasses call it
 * through target, post and put. Before each test the eight tables are emptied; the static helpers
 * run SQL on the same database to seed rows and read stored values.
 */
package com.garvenex.app.hackerKid.controller;

import com.garvenex.app.hackerKid.application.ApplicationConfig;
import com.garvenex.app.hackerKid.db.SQLiteJDBCDriverConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.test.JerseyTest;
import org.junit.Before;

/**
 * Runs the routes through ApplicationConfig in Jersey's in-memory container, on the database named
 * by the hackerkid.db setting, emptied before each test.
 */
public abstract class RouteTest extends JerseyTest {

	/**
	 * The anonymous subclass keeps the generic type at run time, so a body reads as a list of JSON
	 * objects.
	 */
	protected static final GenericType<List<Map<String, Object>>> LIST = new GenericType<List<Map<String, Object>>>() {
	};

	@Override
	protected Application configure() {
		return new ApplicationConfig();
	}

	@Before
	public void emptyTables() throws SQLException {
		// Only rows are removed and the tables stay; JUnit 4 runs this before any subclass
		// @Before, so rows seeded there survive.
		for (String table : new String[] { "answer", "level", "question", "student", "subject", "theory", "user", "userstatus" }) {
			execute("DELETE FROM " + table);
		}
	}

	protected static void execute(String sql, Object... values) throws SQLException {
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			prepare(conn, sql, values).executeUpdate();
		}
	}

	/** The first column of the first row, as text. */
	protected static String queryValue(String sql, Object... values) throws SQLException {
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			ResultSet rs = prepare(conn, sql, values).executeQuery();
			// Null when the query gives no row; the value is read as text, so numbers come back as
			// strings such as "1".
			return rs.next() ? rs.getString(1) : null;
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object... values) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			// JDBC parameters are numbered from 1, so value i fills placeholder i + 1.
			ps.setObject(i + 1, values[i]);
		}
		return ps;
	}

	protected Response post(String path, String json) {
		return target(path).request().post(Entity.json(json));
	}

	protected Response put(String path, String json) {
		return target(path).request().put(Entity.json(json));
	}
}
