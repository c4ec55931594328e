package com.garvenex.app.hackerKid.service;

import java.util.List;
import java.util.Optional;

/**
 * Interface that represents generic calls to the database.
 *
 * @param <T> Entity DTO element
 */
public interface Service<T> {
    /**
     * Get all elements from a type.
     *
     * @return all elements found. Lists.
     */
    public List<T> getAll();

    /**
     * Get one element from an identifier.
     * 
     * @param id the identifier
     * @return       the DTO.
     */
    public Optional<T> get(int id);

    /**
     * Store an element.
     *
     * @param dto the element informed by the user to be be saved.
     * @return       the identifier row.
     */
    public int save(T dto);

    /**
     * Update an element.
     * @param dto the parameter to be updated
     * @return       the identifier row.
     */
    public int update(T dto);

    /**
     * Delete one element.
     * @param id the identifier
     * @return       the identifier row.
     */
    public int delete(int id);
}
