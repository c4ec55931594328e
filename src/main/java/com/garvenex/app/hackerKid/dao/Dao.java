/*
 * Generic CRUD contract keyed by int ids, where save, update and delete report an int result.
 */
package com.garvenex.app.hackerKid.dao;

import java.util.List;
import java.util.Optional;

public interface Dao<T> {
    Optional<T> get(int id);
    List<T> getAll();
    int save(T t);
    int update(T t);
    int delete(int id);
}
