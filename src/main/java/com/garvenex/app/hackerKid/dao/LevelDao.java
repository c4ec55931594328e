/*
 * Extends the CRUD contract with a lookup of a color string by level number.
 */
package com.garvenex.app.hackerKid.dao;

import com.garvenex.app.hackerKid.model.Level;

public interface LevelDao extends Dao<Level> {
    String getColor(int number);
}
