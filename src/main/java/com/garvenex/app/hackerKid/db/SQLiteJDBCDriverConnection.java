package com.garvenex.app.hackerKid.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Scanner;

/**
 * Opens connections to the SQLite database file named by the system property hackerkid.db,
 * hackerkid.db in the working directory by default. The first connection creates the tables of
 * schema.sql that do not exist yet, so the program can start without a database file.
 */
public class SQLiteJDBCDriverConnection {

	public static final String DATABASE_PROPERTY = "hackerkid.db";

	private static boolean schemaCreated;

	public static synchronized Connection getConnection() throws SQLException {
		Connection conn = DriverManager.getConnection("jdbc:sqlite:" + System.getProperty(DATABASE_PROPERTY, "hackerkid.db"));
		if (!schemaCreated) {
			try (InputStream in = SQLiteJDBCDriverConnection.class.getResourceAsStream("/schema.sql");
					Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";");
					Statement stmt = conn.createStatement()) {
				while (scanner.hasNext()) {
					String sql = scanner.next().trim();
					if (!sql.isEmpty()) {
						stmt.executeUpdate(sql);
					}
				}
			} catch (IOException | SQLException e) {
				conn.close();
				throw new SQLException("Cannot create the schema", e);
			}
			schemaCreated = true;
		}
		return conn;
	}
}
