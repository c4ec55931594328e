/*
 * Reads and writes rows of the subject table through JDBC, turning rows into Subjects with the
 * private getSubject mapper or, in getSubjectById, with an inline copy of it. Each method opens
 * and closes its own connection from SQLiteJDBCDriverConnection, so calls share no state.
 * SQLExceptions are printed and replaced by a fixed result: an empty Optional, null, 0 or -1.
 * getStudentSubjects builds an IN query sized to the id array it is given.
 */
package com.garvenex.app.hackerKid.dao.impl;

import com.garvenex.app.hackerKid.dao.SubjectDao;
import com.garvenex.app.hackerKid.db.SQLiteJDBCDriverConnection;
import com.garvenex.app.hackerKid.model.Subject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class SubjectDaoImpl implements SubjectDao {

    @Override
    public Optional<Subject> get(final int id) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final PreparedStatement ps = connection.prepareStatement("SELECT * FROM subject WHERE id=?");
            ps.setInt(1, id);
            final ResultSet rs = ps.executeQuery();
            // Only the first matching row is mapped; with no match control reaches
            // Optional.empty() below.
            if (rs.next()) {
                final Subject subject = getSubject(rs);
                return Optional.ofNullable(subject);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return Optional.empty();
    }

    @Override
    public List<Subject> getAll() {
        final List<Subject> subjects = new ArrayList<>();
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final Statement stmt = connection.createStatement();
            final ResultSet rs = stmt.executeQuery("SELECT * FROM subject");

            while (rs.next()) {
                final Subject subject = getSubject(rs);
                subjects.add(subject);
            }
            return subjects;
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // Returned only after an SQLException; an empty table yields the empty list from inside
        // the try.
        return null;
    }

    @Override
    public int save(final Subject subject) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final PreparedStatement ps = connection
                    .prepareStatement("INSERT INTO subject (title, description) VALUES (?, ?)");
            ps.setString(1, subject.getTitle());
            ps.setString(2, subject.getDescription());
            return ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public int update(final Subject subject) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final PreparedStatement ps =
                    connection.prepareStatement("UPDATE subject SET title=?, description=? where id=?");
            ps.setString(1, subject.getTitle());
            ps.setString(2, subject.getDescription());
            ps.setInt(3, subject.getId());
            // Returns the updated row count, 0 when no subject has that id, while -1 below comes
            // only from an SQLException.
            return ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    @Override
    public int delete(final int id) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final PreparedStatement ps = connection.prepareStatement("DELETE FROM subject WHERE id=?");
            ps.setInt(1, id);
            return ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void deleteByTitle(final String title) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            // Deletes every subject with exactly this title, which may be several rows; failures
            // are only printed, so the caller gets no count.
            final PreparedStatement ps = connection.prepareStatement("DELETE FROM subject WHERE title=?");
            ps.setString(1, title);
            ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public List<Subject> getStudentSubjects(final Integer[] subjectIds) {
        final List<Subject> subjects = new ArrayList<>();
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            // one placeholder per id, so each id is bound separately
            final int count = subjectIds == null ? 0 : subjectIds.length;
            final StringBuilder placeholders = new StringBuilder();
            for (int i = 0; i < count; i++) {
                placeholders.append(i == 0 ? "?" : ",?");
            }
            // For ids {3, 7} the loop above builds "?,?", the query becomes "... where id in
            // (?,?)", and the loop below binds 3 to position 1 and 7 to position 2; with count 0
            // the text is "id in ()".
            final PreparedStatement ps = connection.prepareStatement("SELECT * FROM subject where id in (" + placeholders + ")");
            for (int i = 0; i < count; i++) {
                // JDBC parameter positions start at 1, hence i + 1 for array index i.
                ps.setObject(i + 1, subjectIds[i]);
            }
            final ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                final Subject subject = getSubject(rs);
                subjects.add(subject);
            }
            return subjects;
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public Subject getSubjectById(final int subjectId) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            final PreparedStatement ps =
                    connection.prepareStatement("SELECT * FROM subject where id=?");
            ps.setInt(1, subjectId);
            final ResultSet rs = ps.executeQuery();
            // The Subject is created before the row check, so an unknown id returns a Subject with
            // no fields set rather than null; null comes only from an SQLException.
            final Subject subject = new Subject();
            if (rs.next()) {
                subject.setId(rs.getInt("id"));
                subject.setTitle(rs.getString("title"));
                subject.setDescription(rs.getString("description"));
                subject.setImagePath(rs.getString("imagePath"));
            }
            return subject;
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Reads id, title, description and imagePath from the current row without moving the cursor,
     * so callers must have called rs.next() and seen true first.
     */
    private Subject getSubject(final ResultSet rs) throws SQLException {
        final Subject subject = new Subject();
        subject.setId(rs.getInt("id"));
        subject.setTitle(rs.getString("title"));
        subject.setDescription(rs.getString("description"));
        subject.setImagePath(rs.getString("imagePath"));
        return subject;
    }
}
