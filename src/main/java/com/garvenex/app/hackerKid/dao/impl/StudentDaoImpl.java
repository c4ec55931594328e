/*
 * Reads and writes rows of the student table through JDBC, mapping each row to a Student. Every
 * public method opens its own connection from SQLiteJDBCDriverConnection in try-with-resources, so
 * calls share no connection and may run in any order. SQLExceptions are printed, and methods with
 * a result then fall back to a fixed value: an empty Optional, null, 0 or -1. Rows become Students
 * through the private getStudent mapper.
 */
package com.garvenex.app.hackerKid.dao.impl;

import com.garvenex.app.hackerKid.dao.StudentDao;
import com.garvenex.app.hackerKid.db.SQLiteJDBCDriverConnection;
import com.garvenex.app.hackerKid.model.Student;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class StudentDaoImpl implements StudentDao {

    @Override
    public Optional<Student> get(final int id) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final Statement stmt = connection.createStatement();
            // Only the first matching row is read; when none matches, control falls through to
            // Optional.empty() below.
            final ResultSet rs = stmt.executeQuery("SELECT * FROM student WHERE id=" + id);
            if (rs.next()) {
                final Student student = getStudent(rs);
                return Optional.ofNullable(student);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return Optional.empty();
    }

    @Override
    public List<Student> getAll() {
        final List<Student> students = new ArrayList<>();
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final Statement stmt = connection.createStatement();
            // This is an implicit inner join with user, so a student whose userId has no user row
            // is left out of the list; username is the one selected column that getStudent does
            // not map.
            final ResultSet rs = stmt.executeQuery("SELECT s.id,s.name,s.surnames,icon,s.points,s.userId, u.username FROM student s, user u where u.id = s.userId");

            while (rs.next()) {
                final Student student = getStudent(rs);
                student.setUsername(rs.getString("username"));
                students.add(student);
            }
            return students;
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // Reached only after an SQLException, so null means the query failed, while a query with
        // no rows returns the empty list from inside the try.
        return null;
    }

    @Override
    public int save(final Student student) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final PreparedStatement ps = connection
                    .prepareStatement("INSERT INTO student (icon,name,surnames,points,userId) VALUES (?, ?, ?, ?, ?)");
            ps.setString(1, student.getIcon());
            ps.setString(2, student.getName());
            ps.setString(3, student.getSurnames());
            // A new student is always stored with 1 point, whatever getPoints() holds, and id is
            // not in the column list.
            ps.setInt(4, 1);
            ps.setInt(5, student.getUserId());
            return ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public int update(final Student student) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final PreparedStatement ps = connection
                    .prepareStatement("UPDATE student SET icon=?,name=?,surnames=?,points=?,userId=? where id=?");
            ps.setString(1, student.getIcon());
            ps.setString(2, student.getName());
            ps.setString(3, student.getSurnames());
            ps.setInt(4, student.getPoints());
            ps.setInt(5, student.getUserId());
            ps.setInt(6, student.getId());
            return ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return -1;
    }

    @Override
    public int delete(final int id) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final PreparedStatement ps = connection.prepareStatement("DELETE FROM student WHERE id=?");
            ps.setInt(1, id);
            // The row count is 0 both when no id matched and, below, when an exception occurred.
            return ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void deleteByUsername(final String username) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final PreparedStatement ps =
                    connection.prepareStatement("DELETE FROM student WHERE userId in (select id FROM user WHERE username=?)");
            ps.setString(1, username);
            ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public Student getStudentByUserId(final int userId) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final PreparedStatement ps =
                    connection.prepareStatement("SELECT * FROM student WHERE userId=?");
            ps.setInt(1, userId);

            final ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                final Student student = getStudent(rs);
                return student;
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the current row without moving the cursor, so callers must call rs.next() first.
     */
    private Student getStudent(final ResultSet rs) throws SQLException {
        final Student student = new Student();
        student.setId(rs.getInt("id"));
        student.setIcon(rs.getString("icon"));
        student.setName(rs.getString("name"));
        student.setPoints(rs.getInt("points"));
        student.setSurnames(rs.getString("surnames"));
        student.setUserId(rs.getInt("userId"));
        return student;
    }
}
