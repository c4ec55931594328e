/*
 * Reads and writes rows of the user table through JDBC, opening a new connection from
 * SQLiteJDBCDriverConnection in every method and closing it when that method's try-with-resources
 * block ends. Rows become User objects through getUser, which copies the id, username, password,
 * token and accessLevel columns. Each public method catches SQLException, prints it and returns a
 * fallback instead: an empty Optional, a null list, 0, -1 or a null user. Nothing is kept between
 * calls, so the methods need no particular call order.
 */
package com.garvenex.app.hackerKid.dao.impl;

import com.garvenex.app.hackerKid.dao.UserDao;
import com.garvenex.app.hackerKid.db.SQLiteJDBCDriverConnection;
import com.garvenex.app.hackerKid.model.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class UserDaoImpl implements UserDao {
    @Override
    public Optional<User> get(int id) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection();) {

            Statement stmt = connection.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT * FROM user WHERE id=" + id);
            // Only the first matching row is read; a second row with the same id would be ignored.
            if (rs.next()) {
                User user = getUser(rs);
                // getUser always builds a new User, so this Optional is always present here.
                return Optional.ofNullable(user);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // Reached both when no row has this id and when the query fails; the caller cannot tell
        // which.
        return Optional.empty();
    }

    @Override
    public List<User> getAll() {
        List<User> users = new ArrayList<>();
        try(Connection connection = SQLiteJDBCDriverConnection.getConnection()) {
            Statement stmt = connection.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT * FROM user");
            while (rs.next()) {
                User user = getUser(rs);
                users.add(user);
            }
            return users;
        }catch (SQLException e) {
            e.printStackTrace();
            // On failure any rows already collected are dropped and null is returned, so callers
            // must handle null separately from an empty table.
            users = null;
        }

        return users;
    }

    @Override
    public int save(User user) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection();){
            PreparedStatement ps = connection.prepareStatement("INSERT INTO user (username,password,token,accessLevel) VALUES (?, ?, ?, ?)");
            ps.setString(1, user.getUsername());
            ps.setString(2, user.getPassword());
            ps.setString(3, user.getToken());
            ps.setByte(4,user.getAccessLevel());
            // Returns the inserted row count, 1 on success; the generated id is not read back, so
            // the passed User keeps its old id.
            return ps.executeUpdate();

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public int update(User user) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection();) {
            PreparedStatement ps = connection.prepareStatement("UPDATE user set username=?,password=?,token=?,accessLevel=? where id=?");
            ps.setString(1, user.getUsername());
            ps.setString(2, user.getPassword());
            ps.setString(3, user.getToken());
            ps.setByte(4,user.getAccessLevel());
            ps.setInt(5,user.getId());
            return ps.executeUpdate();
        }catch (SQLException ex) {
            ex.printStackTrace();
        }

        // Failure gives -1, while an id that matches no row gives 0 from executeUpdate, so the two
        // outcomes stay distinct.
        return -1;
    }

    @Override
    public void updateByName(String previousName, String name, String password) {
        // With password "" the query is "UPDATE user set username=? where username=?" with two
        // placeholders; with "abc" it gains ",password=?" and has three, which the branches below
        // fill in matching order. A null password throws NullPointerException here.
        String query = "UPDATE user set username=?"+(password.isEmpty() ? "" : ",password=?")+" where username=?";
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection();) {
            PreparedStatement ps = connection.prepareStatement(query);
            ps.setString(1,name);
            if(!password.isEmpty()) {
                ps.setString(2,password);
                ps.setString(3,previousName);
            }else{
                // Without the password clause, previousName fills the second and last placeholder.
                ps.setString(2,previousName);
            }
            // The row count is discarded; every row whose username equals previousName is renamed.
            ps.executeUpdate();
        }catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public User getUserByCredentials(String name, String password) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection();) {
            // Both values must match exactly; only the first matching row is returned, and null
            // when none matches or the query fails.
            PreparedStatement ps = connection.prepareStatement("SELECT * FROM user WHERE username=? and password=?");
            ps.setString(1,name);
            ps.setString(2,password);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                User user = getUser(rs);
                return user;
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public int delete(int id) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection();){
            PreparedStatement ps = connection.prepareStatement("DELETE FROM user WHERE id=?");
            ps.setInt(1,id);
            return ps.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Columns are read by name, so rs must already be positioned on a row by next() and contain
     * all five columns.
     */
    private User getUser(ResultSet rs) throws SQLException {
        User user = new User();
        user.setId(rs.getInt("id"));
        user.setUsername(rs.getString("username"));
        user.setPassword(rs.getString("password"));
        user.setToken(rs.getString("token"));
        user.setAccessLevel(rs.getByte("accessLevel"));
        return user;
    }

    @Override
    public int getUserIdByUsername(String username) {
        try (Connection connection = SQLiteJDBCDriverConnection.getConnection();) {
            PreparedStatement ps = connection.prepareStatement("SELECT id FROM user WHERE username=?");
            ps.setString(1, username);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                int id = rs.getInt("id");
                return id;
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // 0 serves both as "no such username" and as the failure result.
        return 0;
    }
}
