/*
 * Serves levels to callers as LevelDto objects while a LevelDao does the storage. Reads turn each
 * Level into a new DTO by copying color, id and number. Writes build a new Level from the DTO and
 * return whatever int the DAO reports. getLevelColor skips the conversion and hands its argument
 * straight to the DAO.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.LevelDao;
import com.garvenex.app.hackerKid.dao.impl.LevelDaoImpl;
import com.garvenex.app.hackerKid.dto.LevelDto;
import com.garvenex.app.hackerKid.model.Level;
import com.garvenex.app.hackerKid.service.LevelService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Service implementation class of the Level entity, responsible for the
 * interaction between the Dao layer and the UX layer.
 */
public class LevelServiceImpl implements LevelService {
    /**
     * Non-final so the Mockito test can replace the LevelDaoImpl created here with a mock.
     */
    LevelDao levelDao = new LevelDaoImpl();

    @Override
    public List<LevelDto> getAll() {
        List<Level> levels = levelDao.getAll();
        List<LevelDto> levelsDto = new ArrayList<LevelDto>();
        for (Level level : levels) {
            levelsDto.add(getLevelDto(level));
        }
        return levelsDto;
    }

    /**
     * The result is empty when no row has this id.
     */
    @Override
    public Optional<LevelDto> get(int id) {
        LevelDto dto = null;
        Optional<Level> level = levelDao.get(id);
        if (level.isPresent()) {
            dto = getLevelDto(level.get());
        }
        return Optional.ofNullable(dto);
    }

    @Override
    public int save(LevelDto dto) {
        return levelDao.save(getLevelEntity(dto));
    }

    @Override
    public int update(LevelDto dto) {
        return levelDao.update(getLevelEntity(dto));
    }

    @Override
    public int delete(int id) {
        return levelDao.delete(id);
    }

    @Override
    public String getLevelColor(int level) {
        // The argument reaches getColor unchanged, and the DAO's string, including a null, comes
        // back as is.
        return levelDao.getColor(level);
    }

    /**
     * Mirror of getLevelEntity. Both copy color, id and number, so the two must change together
     * when Level gains a field.
     */
    private LevelDto getLevelDto(Level entity) {
        LevelDto dto = new LevelDto();
        dto.setColor(entity.getColor());
        dto.setId(entity.getId());
        dto.setNumber(entity.getNumber());
        return dto;
    }

    /**
     * Builds the Level entity that is handed to the DAO.
     */
    private Level getLevelEntity(LevelDto dto) {
        Level level = new Level();
        level.setColor(dto.getColor());
        level.setId(dto.getId());
        level.setNumber(dto.getNumber());
        return level;
    }
}
