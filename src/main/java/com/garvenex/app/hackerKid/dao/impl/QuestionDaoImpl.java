/*
 * Reads and writes rows of the question table in SQLite, with lookups by id, by subject, and by
 * subject plus level. Each query opens a fresh connection through SQLiteJDBCDriverConnection
 * inside try-with-resources and maps rows with getQuestion, so calls share no state. Errors are
 * printed and replaced by a result that differs per method: an empty Optional, a null list, 0 or
 * -1.
 */
package com.garvenex.app.hackerKid.dao.impl;

import com.garvenex.app.hackerKid.dao.QuestionDao;
import com.garvenex.app.hackerKid.db.SQLiteJDBCDriverConnection;
import com.garvenex.app.hackerKid.model.Question;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class QuestionDaoImpl implements QuestionDao {
	@Override
	public Optional<Question> get(int id) {
		String selectSQL = "SELECT * FROM question WHERE id=?";
		// try with resources, no need to close the Connection
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(selectSQL);
			ps.setInt(1, id);
			ResultSet rs = ps.executeQuery();
			// Only the first row is mapped; with no match, control falls through to the empty
			// Optional.
			if (rs.next()) {
				return Optional.ofNullable(getQuestion(rs));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return Optional.empty();
	}

	@Override
	public List<Question> getAll() {
		String selectSQL = "SELECT * FROM question";
		List<Question> questions = new ArrayList<Question>();
		// try with resources, no need to close the Connection
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(selectSQL);
			// loop through the result set
			while (rs.next()) {
				Question question = getQuestion(rs);
				questions.add(question);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			// A failure returns null rather than an empty list, while an empty table yields an
			// empty list.
			return null;
		}

		return questions;
	}

	@Override
	public int save(Question question) {
		// id is not in the column list, so the database assigns it; the returned count is 1 for
		// one inserted row, and the new id is not read back.
		String insertSQL = "INSERT INTO question (imagePath,text,points,subjectLevel,subjectId,name,description) VALUES (?, ?, ?, ?, ?, ?, ?)";
		// try with resources, no need to close the Connection
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(insertSQL);
			ps.setString(1, question.getImagePath());
			ps.setString(2, question.getText());
			ps.setInt(3, question.getPoints());
			ps.setInt(4, question.getSubjectLevel());
			ps.setInt(5, question.getSubjectId());
			ps.setString(6, question.getName());
			ps.setString(7, question.getDescription());
			return ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public int update(Question question) {
		// Only these five columns change; name and description keep their stored values, and id
		// picks the row.
		String updateSQL = "UPDATE question SET imagePath=?,text=?,points=?, subjectLevel=?, subjectId=? where id=?";
		// try with resources, no need to close the Connection
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(updateSQL);
			ps.setString(1, question.getImagePath());
			ps.setString(2, question.getText());
			ps.setInt(3, question.getPoints());
			ps.setInt(4, question.getSubjectLevel());
			ps.setInt(5, question.getSubjectId());
			ps.setInt(6, question.getId());
			return ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			// -1 marks a failure, separate from 0, which means no question had that id.
			return -1;
		}

	}

	@Override
	public int delete(int id) {
		String deleteSQL = "DELETE FROM question WHERE id=?";
		// try with resources, no need to close the Connection
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(deleteSQL);
			ps.setInt(1, id);
			return ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			// 0 covers both a missing id and a failed delete.
			return 0;
		}
	}

	@Override
	public List<Question> getAllBySubjectId(int id) {
		String selectSQL = "SELECT * FROM question WHERE subjectId=?";
		List<Question> questions = new ArrayList<Question>();
		// try with resources, no need to close the Connection
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(selectSQL);
			ps.setInt(1, id);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Question question = getQuestion(rs);
				questions.add(question);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			// Returns null on failure, while a subject with no questions gives an empty list.
			return null;
		}
		return questions;
	}

	@Override
	public List<Question> getAllBySubjectAndLevel(int subjectId, int level) {
		// Both filters must hold: subjectId 2 with level 3 returns only questions of subject 2
		// whose subjectLevel is 3. SQLite matches the column name subjectlevel regardless of case.
		String selectSQL = "SELECT * FROM question WHERE subjectId=? and subjectlevel=?";
		List<Question> questions = new ArrayList<Question>();
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(selectSQL);
			ps.setInt(1, subjectId);
			ps.setInt(2, level);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Question question = getQuestion(rs);
				questions.add(question);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
		return questions;
	}

	/**
	 * The arguments arrive as (level, subjectId) but are bound in the reverse order to match the
	 * SQL placeholders. The query has no ORDER BY, so the id returned is whichever matching row
	 * SQLite yields first, not necessarily the lowest.
	 */
	@Override
	public int getFirstIdByLevel(int level, int subjectId) {
		String selectSQL = "SELECT * FROM question WHERE subjectId=? and subjectlevel=?";
		try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(selectSQL);
			ps.setInt(1, subjectId);
			ps.setInt(2, level);
			ResultSet rs = ps.executeQuery();
			if (rs.next()) {
				return getQuestion(rs).getId();
			}
		} catch (SQLException e) {
			// After the error is printed, control reaches the same return 0 as the no-match case,
			// so 0 also stands for a failed query.
			e.printStackTrace();
		}
		// no matching question
		return 0;
	}

	/**
	 * Maps all eight columns, name and description included, from the row rs is positioned on;
	 * NULL integer columns become 0 under JDBC getInt.
	 */
	private Question getQuestion(ResultSet rs) throws SQLException {
		Question question = new Question();
		question.setId(rs.getInt("id"));
		question.setImagePath(rs.getString("imagePath"));
		question.setPoints(rs.getInt("points"));
		question.setSubjectLevel(rs.getInt("subjectLevel"));
		question.setSubjectId(rs.getInt("subjectId"));
		question.setText(rs.getString("text"));
		question.setDescription(rs.getString("description"));
		question.setName(rs.getString("name"));
		return question;
	}
}
