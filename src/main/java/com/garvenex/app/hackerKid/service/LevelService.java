package com.garvenex.app.hackerKid.service;

import com.garvenex.app.hackerKid.dto.LevelDto;

/**
 * Levels carry a number and a color, and the color can be looked up directly.
 */
public interface LevelService extends Service<LevelDto> {
    /**
     * Get a level color.
     * @param level the level
     * @return       the level color.
     */
    String getLevelColor(int level);
}
