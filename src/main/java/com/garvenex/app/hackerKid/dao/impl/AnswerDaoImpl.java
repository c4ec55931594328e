/*
 * Implements AnswerDao on an SQLite database through JDBC. Each method opens its own connection in
 * try-with-resources and maps rows with getAnswer. On SQLException it prints the stack trace and
 * returns a fallback value, and each method has its own. get returns an empty Optional, getAll and
 * getAnswersByQuestion return null, save and delete return 0, and update returns -1.
 */
package com.garvenex.app.hackerKid.dao.impl;

import com.garvenex.app.hackerKid.dao.AnswerDao;
import com.garvenex.app.hackerKid.db.SQLiteJDBCDriverConnection;
import com.garvenex.app.hackerKid.model.Answer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class AnswerDaoImpl implements AnswerDao {

    @Override
    public Optional<Answer> get(int id) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            String query = "SELECT * FROM answer WHERE id=" + id;
            Statement stmt = connection.createStatement();
            ResultSet rs = stmt.executeQuery(query);
            // The loop returns on its first pass, so only the first matching row is mapped and any
            // further rows are ignored.
            while (rs.next()) {
                return Optional.ofNullable(getAnswer(rs));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return Optional.empty();
    }

    @Override
    public List<Answer> getAll() {
        List<Answer> answers = new ArrayList<>();
        Answer answer;
        String query = "SELECT * FROM answer";
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            Statement stmt = connection.createStatement();
            ResultSet rs = stmt.executeQuery(query);
            while (rs.next()) {
                answer = getAnswer(rs);
                answers.add(answer);
            }
            return answers;
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return null;
    }   

    @Override
    public int save(Answer answer) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            String query = "INSERT INTO answer (imageUrl,text,questionId,isCorrect) VALUES (?, ?, ?, ?)";
            PreparedStatement ps = connection.prepareStatement(query);
            ps.setString(1, answer.getImageUrl());
            ps.setString(2, answer.getText());
            ps.setInt(3, answer.getQuestionId());
            ps.setBoolean(4, answer.isCorrect());
            // executeUpdate returns the number of inserted rows, so 1 means the answer was stored.
            return ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public int update(Answer answer) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            String updateQuery = "UPDATE answer SET imageUrl=?,text=?,questionId=?, isCorrect=? where id=?";
            PreparedStatement ps = connection.prepareStatement(updateQuery);
            ps.setString(1, answer.getImageUrl());
            ps.setString(2, answer.getText());
            ps.setInt(3, answer.getQuestionId());
            ps.setBoolean(4, answer.isCorrect());
            // The id fills the WHERE placeholder, the fifth one. An id with no matching row
            // updates nothing, and the method returns 0, not -1.
            ps.setInt(5, answer.getId());
            return ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    @Override
    public int delete(int id) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            String query = "DELETE FROM answer WHERE id=?";
            PreparedStatement ps = connection.prepareStatement(query);
            ps.setInt(1, id);
            // Returns the number of rows removed: 1 when the id existed and 0 when it did not,
            // which matches the failure fallback.
            return ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public List<Answer> getAnswersByQuestion(int questionId) {
        List<Answer> answers = new ArrayList<>();
        String query = "SELECT * FROM answer where questionId=?";
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            PreparedStatement ps = connection.prepareStatement(query);
            ps.setInt(1, questionId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Answer answer = getAnswer(rs);
                answers.add(answer);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            // On failure this returns null, while a question with no answers gets an empty list,
            // so callers have to tell the two apart.
            return null;
        }
        return answers;
    }

    /**
     * Reads the row the cursor currently points at, by column name, so the caller must already
     * have called next() and got true.
     */
    private Answer getAnswer(ResultSet rs) throws SQLException {
        Answer answer = new Answer();
        answer.setId(rs.getInt("id"));
        // JDBC getBoolean reads a stored 0 as false and any other number as true.
        answer.setCorrect(rs.getBoolean("isCorrect"));
        answer.setImageUrl(rs.getString("imageUrl"));
        answer.setQuestionId(rs.getInt("questionId"));
        answer.setText(rs.getString("text"));
        return answer;
    }
}
