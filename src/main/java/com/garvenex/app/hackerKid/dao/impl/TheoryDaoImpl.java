/*
 * Maps rows of the theory table to Theory objects and back, opening a new SQLite connection for
 * each call through SQLiteJDBCDriverConnection and closing it with try-with-resources. Every read
 * passes each row through getTheoryItem, so the query methods differ only in their WHERE clause.
 * Write methods bind Theory getters to positional parameters and return the affected-row count.
 * Each SQLException is printed and swallowed, and each method reports failure with its own value
 * (empty Optional, null list, 0 or -1) instead of throwing.
 */
package com.garvenex.app.hackerKid.dao.impl;

import com.garvenex.app.hackerKid.dao.TheoryDao;
import com.garvenex.app.hackerKid.db.SQLiteJDBCDriverConnection;
import com.garvenex.app.hackerKid.model.Theory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class TheoryDaoImpl implements TheoryDao {

    @Override
    public Optional<Theory> get(int id) {

        try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT * FROM theory WHERE id=" + id);
            // Only the first matching row is used; when no row matches, or the query throws, the
            // result is Optional.empty().
            if (rs.next()) {
                return Optional.ofNullable(getTheoryItem(rs));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return Optional.empty();
    }

    @Override
    public List<Theory> getAll() {
        List<Theory> theoryItems = new ArrayList<>();
        try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT * FROM theory");

            while (rs.next()) {
                Theory theoryItem = getTheoryItem(rs);
                theoryItems.add(theoryItem);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            // Returning null rather than the partly filled list lets callers tell a database
            // failure apart from an empty table, which yields an empty list.
            return null;
        }
        return theoryItems;
    }

    @Override
    public int save(Theory theory) {
        try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
            // order is an SQL keyword, so it is quoted with square brackets, which SQLite accepts
            // for identifiers. Placeholders 1 to 8 must follow this column order in the setters
            // below, and id is not supplied here.
            String insertSQL = "INSERT INTO Theory (imagePath,text,level,[order],points,subjectId, name, description) " +
                    "VALUES (?, ?, ?, ?, ?, ?,?,?)";
            PreparedStatement ps = conn.prepareStatement(insertSQL);
            ps.setString(1, theory.getImagePath());
            ps.setString(2, theory.getText());
            ps.setInt(3, theory.getLevel());
            ps.setInt(4, theory.getOrder());
            ps.setInt(5, theory.getPoints());
            ps.setInt(6, theory.getSubjectId());
            ps.setString(7, theory.getName());
            ps.setString(8, theory.getDescription());
            // A successful single-row insert returns 1; the 0 below means the insert threw and was
            // logged.
            return ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int update(Theory theory) {
        try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
            // name and description are not in this SET list, so they keep their stored values. The
            // row is picked by the id bound at position 7.
            String updateSQL = "UPDATE Theory SET imagePath=?,text=?,level=?,[order]=?, points=?, subjectId=? where id=?";
            PreparedStatement ps = conn.prepareStatement(updateSQL);
            ps.setString(1, theory.getImagePath());
            ps.setString(2, theory.getText());
            ps.setInt(3, theory.getLevel());
            ps.setInt(4, theory.getOrder());
            ps.setInt(5, theory.getPoints());
            ps.setInt(6, theory.getSubjectId());
            ps.setInt(7, theory.getId());
            return ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
            // -1 separates a failed update from 0, which means no row had that id.
            return -1;
        }
    }

    @Override
    public int delete(int id) {
        try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
            String deleteSQL = "DELETE FROM theory WHERE id=?";
            PreparedStatement ps = conn.prepareStatement(deleteSQL);
            ps.setInt(1, id);
            // Returns 1 when the id existed; 0 covers both a missing id and a logged failure.
            return ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public List<Theory> getAllBySubjectId(int subjectId) {
        List<Theory> theoryItems = new ArrayList<>();
        try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {

            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT * FROM theory WHERE subjectId=" + subjectId);

            while (rs.next()) {
                Theory theoryItem = getTheoryItem(rs);
                theoryItems.add(theoryItem);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
        return theoryItems;
    }

    @Override
    public int getMaxLevel(int subjectId) {
        int maxLevel=1;
        try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
            Statement stmt = conn.createStatement();
            // An aggregate without GROUP BY returns one row even when nothing matches, and MAX is
            // then NULL, which getInt reads as 0. So a subject with no theories gives 0, and the
            // initial 1 is kept only if no row comes back.
            ResultSet rs = stmt.executeQuery("select MAX(level) as maxLevel from theory where subjectId=" + subjectId);

            if (rs.next()) {
              maxLevel=  rs.getInt("maxLevel");
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
        return maxLevel;
    }

    @Override
    public List<Theory> getAllBySubjectAndLevel(int subjectId, int level) {
        List<Theory> theoryItems = new ArrayList<>();
        try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
            // Both filters are bound as parameters. The result is an empty list when nothing
            // matches, and null when the query throws.
            String selectSQL = "SELECT * FROM theory WHERE subjectId=? and level=?";
            PreparedStatement ps = conn.prepareStatement(selectSQL);
            ps.setInt(1, subjectId);
            ps.setInt(2, level);
            ResultSet rs = ps.executeQuery();

            while (rs.next()) {
                Theory theoryItem = getTheoryItem(rs);
                theoryItems.add(theoryItem);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
        return theoryItems;
    }

    @Override
    public int getFirstIdByLevel(int level, int subjectId) {
        try (Connection conn = SQLiteJDBCDriverConnection.getConnection()) {
            // Parameters arrive as level then subjectId but are bound as subjectId then level to
            // fit this SQL. With no ORDER BY, the id comes from whichever row the query yields
            // first. 0 means no match or a logged failure.
            String selectSQL = "SELECT * FROM theory WHERE subjectId=? and level=?";
            PreparedStatement ps = conn.prepareStatement(selectSQL);
            ps.setInt(1, subjectId);
            ps.setInt(2, level);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                Theory theory=getTheoryItem(rs);
                return theory.getId();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Columns are read by label, so every SELECT feeding this must return these names. The plain
     * label order works because it is matched as a name and not parsed as SQL. A NULL integer
     * column reads as 0, and a NULL text column reads as null.
     */
    private Theory getTheoryItem(ResultSet rs) throws SQLException {
        Theory theoryItem = new Theory();
        theoryItem.setId(rs.getInt("id"));
        theoryItem.setImagePath(rs.getString("imagePath"));
        theoryItem.setLevel(rs.getInt("level"));
        theoryItem.setOrder(rs.getInt("order"));
        theoryItem.setPoints(rs.getInt("points"));
        theoryItem.setSubjectId(rs.getInt("subjectId"));
        theoryItem.setText(rs.getString("text"));
        theoryItem.setDescription(rs.getString("description"));
        theoryItem.setName(rs.getString("name"));
        return theoryItem;
    }
}
