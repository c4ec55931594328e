/*
 * Reads and writes rows of the level table in the SQLite database and maps each row to a Level
 * through getLevel. Every method opens its own connection from SQLiteJDBCDriverConnection in a
 * try-with-resources block, so calls share no connection state and can be made in any order. A
 * SQLException never leaves a method: it is printed and turned into a result that differs per
 * method, such as an empty Optional, a null list, 0, -1 or an empty string.
 */
package com.garvenex.app.hackerKid.dao.impl;

import com.garvenex.app.hackerKid.dao.LevelDao;
import com.garvenex.app.hackerKid.db.SQLiteJDBCDriverConnection;
import com.garvenex.app.hackerKid.model.Level;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class LevelDaoImpl implements LevelDao {
	@Override
	public Optional<Level> get(int id) {
		String selectSQL = "SELECT * FROM level WHERE id=" + id;

		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(selectSQL);
			// Only the first matching row is mapped; with no match, control falls through to the
			// empty Optional below.
			if (rs.next()) {
				return Optional.ofNullable(getLevel(rs));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return Optional.empty();
	}

	@Override
	public List<Level> getAll() {
		String selectSQL = "SELECT * FROM level";
		List<Level> levels = new ArrayList<Level>();
		// try with resources, no need to close the Connection
		try(Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			Statement stmt  = conn.createStatement();
			ResultSet rs = stmt.executeQuery(selectSQL);
			// loop through the result set
			while (rs.next()) {
				Level level = getLevel(rs);
				levels.add(level);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			// A failure returns null rather than the partly filled list, so callers must tell null
			// apart from an empty table, which gives an empty list.
			return null;
		}

		return levels;
	}

	@Override
	public int save(Level level) {
		String insertSQL = "INSERT INTO level (color,number) VALUES (?, ?)";
		// try with resources, no need to close the Connection
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(insertSQL);
			ps.setString(1, level.getColor());
			ps.setInt(2, level.getNumber());
			// executeUpdate returns the inserted row count, 1 for one row; the database assigns
			// the id and it is not read back into level.
			return ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public int update(Level level) {
		String updateSQL = "UPDATE level SET color=?,number=? where id=?";
		// try with resources, no need to close the Connection
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(updateSQL);
			ps.setString(1, level.getColor());
			ps.setInt(2, level.getNumber());
			ps.setInt(3, level.getId());
			return ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			// A failure gives -1, which callers can tell apart from 0, meaning no row had that id.
			return -1;
		}
	}

	@Override
	public int delete(int id) {
		String deleteSQL = "DELETE FROM level WHERE id=?";
		// try with resources, no need to close the Connection
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(deleteSQL);
			ps.setInt(1, id);
			return ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			// Returns 0 both when no row has the id and when the delete fails.
			return 0;
		}
	}

	@Override
	public String getColor(int level) {
		// The lookup matches the number column, not id, and this value stays the empty string when
		// no row matches or the query fails.
		String color = "";
		String sql = "SELECT * FROM Level WHERE number=?";
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(sql);
			ps.setInt(1, level);
			ResultSet rs = ps.executeQuery();
			if (rs.next()) {
				color = rs.getString("color");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return color;
	}


	/**
	 * Copies id, color and number from the row that rs is already positioned on by next(); a NULL
	 * id or number comes back as 0 under JDBC getInt.
	 */
	private Level getLevel(ResultSet rs) throws SQLException {
		Level level = new Level();
		level.setId(rs.getInt("id"));
		level.setColor(rs.getString("color"));
		level.setNumber(rs.getInt("number"));
		return level;
	}
}
