/*
 * Maps rows of the userStatus table to UserStatus objects and back through JDBC. Each method opens
 * its own connection from SQLiteJDBCDriverConnection in try-with-resources, so the connection is
 * closed on every return path. Reads go through getUserStatus, and writes bind fields to prepared
 * statements and return the affected-row count from executeUpdate. A SQLException is printed and
 * swallowed, so callers get a sentinel instead: null from lookups and lists, 0 from save and the
 * deletes, and -1 from update. A username may appear in several rows, told apart by subjectId.
 */
package com.garvenex.app.hackerKid.dao.impl;

import com.garvenex.app.hackerKid.dao.UserStatusDao;
import com.garvenex.app.hackerKid.db.SQLiteJDBCDriverConnection;
import com.garvenex.app.hackerKid.model.UserStatus;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public class UserStatusDaoImpl implements UserStatusDao {

	/**
	 * Joins the id straight into the SQL text and wraps a found row in Optional.ofNullable; when
	 * the query throws, the method also returns null rather than Optional.empty, so callers must
	 * check for null before using the Optional.
	 */
	@Override
	public Optional<UserStatus> get(int id) {
		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {

			Statement stmt = connection.createStatement();
			ResultSet rs = stmt.executeQuery("SELECT * FROM userstatus WHERE id=" + id);
			// only the first row is used; no row yields null
			if (rs.next()) {
				UserStatus userStatus = getUserStatus(rs);
				return Optional.ofNullable(userStatus);
			}

		} catch (SQLException ex) {
			ex.printStackTrace();

		}

		return null;
	}

	/**
	 * Returns every row in the order the database yields them; an empty table gives an empty list,
	 * while a SQLException gives null.
	 */
	@Override
	public List<UserStatus> getAll() {
		List<UserStatus> userStatuses = new ArrayList<>();
		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {

			Statement stmt = connection.createStatement();
			ResultSet rs = stmt.executeQuery("SELECT * FROM userStatus");
			// loop through the result set
			while (rs.next()) {
				UserStatus userStatus = getUserStatus(rs);
				userStatuses.add(userStatus);
			}
			return userStatuses;

		} catch (SQLException ex) {
			ex.printStackTrace();

		}

		return null;
	}

	/**
	 * Inserts a new row from five fields; id and points are not bound, so their values come from
	 * the table itself. Returns 1 when the row is written, or 0 after a failure.
	 */
	@Override
	public int save(UserStatus userStatus) {
		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {

			PreparedStatement ps = connection.prepareStatement(
					"INSERT INTO userStatus (username,lastQuestionId,lastTheoryId,level, subjectId) VALUES (?, ?, ?, ?, ?)");
			ps.setString(1, userStatus.getUsername());
			ps.setInt(2, userStatus.getLastQuestionId());
			ps.setInt(3, userStatus.getLastTheoryId());
			ps.setInt(4, userStatus.getLevel());
			ps.setInt(5, userStatus.getSubjectId());
			return ps.executeUpdate();

		} catch (SQLException ex) {
			ex.printStackTrace();

		}

		return 0;
	}

	/**
	 * Overwrites all six data columns of the row whose id equals userStatus.getId(); it returns 0
	 * when no row has that id and -1 on a SQLException, so callers can tell a missing row from a
	 * failure.
	 */
	@Override
	public int update(UserStatus userStatus) {
		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {


			PreparedStatement ps = connection.prepareStatement(
					"UPDATE userStatus set username=?,lastQuestionId=?,lastTheoryId=?,level=?, subjectId=?, points=? where id=?");
			ps.setString(1, userStatus.getUsername());
			ps.setInt(2, userStatus.getLastQuestionId());
			ps.setInt(3, userStatus.getLastTheoryId());
			ps.setInt(4, userStatus.getLevel());
			ps.setInt(5, userStatus.getSubjectId());
			ps.setInt(6, userStatus.getPoints());
			ps.setInt(7, userStatus.getId());
			return ps.executeUpdate();

		} catch (SQLException ex) {
			ex.printStackTrace();

		}
		return -1;
	}

	/**
	 * Returns the number of rows removed, which is 0 both when the id is absent and when the
	 * delete fails.
	 */
	@Override
	public int delete(int id) {
		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {

			PreparedStatement ps = connection.prepareStatement("DELETE FROM userstatus WHERE id=?");
			ps.setInt(1, id);
			return ps.executeUpdate();

		} catch (SQLException ex) {
			ex.printStackTrace();

		}

		return 0;

	}

	/**
	 * Keeps only the first matching row; since a user may hold several rows, one per subject,
	 * which row comes first depends on database order because there is no ORDER BY. Null covers
	 * both no match and an error.
	 */
	@Override
	public UserStatus getByUserName(String userName) {
		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = connection.prepareStatement("SELECT * FROM UserStatus WHERE username=?");
			ps.setString(1, userName);
			ResultSet rs = ps.executeQuery();
			if (rs.next()) {
				UserStatus userStatus = getUserStatus(rs);
				return userStatus;

			} else {
				return null; // Devuelve null si no se encontró ningún usuario con el nombre de usuario
								// especificado
			}

		} catch (SQLException ex) {
			ex.printStackTrace();

		}

		return null;
	}

	/**
	 * DISTINCT and the HashSet both drop repeated names, so each user appears once; an unknown
	 * subject yields an empty set and an error yields null.
	 */
	@Override
	public Set<String> getUsernamesBySubjectId(int subjectId) {
		Set<String> usernames = new HashSet<>();

		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement stmt = connection
					.prepareStatement("SELECT distinct username FROM userstatus WHERE subjectId=?");
			stmt.setInt(1, subjectId);
			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				usernames.add(rs.getString("username"));
			}

			return usernames;

		} catch (SQLException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Collects one subjectId per matching row, for example rows for subjects 3 and 5 give [3, 5].
	 * No rows, or a failure before the first row, give null instead of an empty array, while rows
	 * read before a later failure are still returned.
	 */
	@Override
	public Integer[] getSubjectIdsByUser(String username) {
		List<Integer> idsList = new ArrayList<>();

		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = connection.prepareStatement("SELECT subjectId FROM UserStatus WHERE username=?");
			ps.setString(1, username);
			ResultSet rs = ps.executeQuery();

			while (rs.next()) {
				int id = rs.getInt("subjectId");
				idsList.add(id);
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
		}

		if (!idsList.isEmpty()) {
			return idsList.toArray(new Integer[idsList.size()]);
		} else {
			return null;
		}
	}

	/**
	 * Removes the user's rows across all subjects and returns how many, or 0 on error.
	 */
	@Override
	public int deleteByUsername(String name) {
		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = connection.prepareStatement("DELETE FROM userstatus WHERE username=?");
			ps.setString(1, name);
			return ps.executeUpdate();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	/**
	 * Uses the same mapping as getAll but limited to one username, giving one entry per subject
	 * row; returns null on error.
	 */
	@Override
	public List<UserStatus> getStudentSubjects(String username) {
		List<UserStatus> userStatuses = new ArrayList<>();

		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = connection.prepareStatement("SELECT * FROM userStatus where username=?");

			ps.setString(1, username);
			ResultSet rs = ps.executeQuery();
			// loop through the result set
			while (rs.next()) {
				UserStatus userStatus = getUserStatus(rs);
				userStatuses.add(userStatus);
			}
			return userStatuses;

		} catch (SQLException ex) {
			ex.printStackTrace();

		}

		return null;
	}

	/**
	 * Filters by both username and subjectId and keeps only the first match; a SQLException
	 * returns null rather than the empty status.
	 */
	@Override
	public UserStatus getStatusByUserAndSubject(String username, int subjectId) {
		UserStatus userStatus = new UserStatus();

		try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = connection.prepareStatement("SELECT * FROM userStatus where username=? and subjectId=?");

			ps.setString(1, username);
			ps.setInt(2, subjectId);
			ResultSet rs = ps.executeQuery();
			// an empty status is returned when no row matches
			if (rs.next()) {
				userStatus = getUserStatus(rs);
			}
			return userStatus;

		} catch (SQLException ex) {
			ex.printStackTrace();

		}

		return null;
	}

	/**
	 * Reads seven columns by name from the row the cursor is on, so rs must already be positioned
	 * by next(); unlike save, it also fills id and points.
	 */
	private UserStatus getUserStatus(ResultSet rs) throws SQLException {
		UserStatus userStatus = new UserStatus();
		userStatus.setId(rs.getInt("id"));
		userStatus.setUsername(rs.getString("username"));
		userStatus.setLastQuestionId(rs.getInt("lastQuestionId"));
		userStatus.setLastTheoryId(rs.getInt("lastTheoryId"));
		userStatus.setLevel(rs.getInt("level"));
		userStatus.setSubjectId(rs.getInt("subjectId"));
		userStatus.setPoints(rs.getInt("points"));
		return userStatus;
	}


}
