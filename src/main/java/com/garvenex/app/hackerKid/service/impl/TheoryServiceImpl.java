/*
 * Theory items flow between callers and the TheoryDao held in theoryDao, converted between the
 * Theory entity and TheoryDto by two private mappers that copy the same nine fields. The list
 * methods always return a list, empty when the DAO gives null or nothing. createNew stores a bare
 * item that has only its subject and level set. getItemsById chains two lookups: it reads one
 * item, then fetches every item that shares its subject and level. The level helpers pass straight
 * through to the DAO.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.TheoryDao;
import com.garvenex.app.hackerKid.dao.impl.TheoryDaoImpl;
import com.garvenex.app.hackerKid.dto.TheoryDto;
import com.garvenex.app.hackerKid.model.Theory;
import com.garvenex.app.hackerKid.service.TheoryService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class TheoryServiceImpl implements TheoryService {
	
	TheoryDao theoryDao = new TheoryDaoImpl();
	
	@Override
	public List<TheoryDto> getAll() {
		List<TheoryDto> theoryItemDtos = new ArrayList<>();
		List<Theory> theoryItems = theoryDao.getAll(); 
		// A null or empty DAO result falls through to the empty list below, so callers never get
		// null from this method.
		if (theoryItems != null && !theoryItems.isEmpty()) {
			for (Theory theoryItem : theoryItems) {
				theoryItemDtos.add(getTheoryDto(theoryItem));	
			}	
			return theoryItemDtos;
		}
		return theoryItemDtos;
	}

	@Override
	public Optional<TheoryDto> get(int id) {
		TheoryDto dto = null;
		Optional<Theory> theoryItem = theoryDao.get(id);
		if (theoryItem.isPresent()) {
			dto = getTheoryDto(theoryItem.get());
		}
		return Optional.ofNullable(dto);
	}

	@Override
	public int save(TheoryDto dto) {
		return theoryDao.save(getTheoryEntity(dto));
	}

	@Override
	public int update(TheoryDto dto) {
		return theoryDao.update(getTheoryEntity(dto));
	}

	@Override
	public int delete(int id) {
		return theoryDao.delete(id);
	}

	@Override
	public List<TheoryDto> getAllTheoryItemsBySubject(int id) {
		List<TheoryDto> theoryItemDtos = new ArrayList<>();
		List<Theory> theoryItems = theoryDao.getAllBySubjectId(id);
		if (theoryItems != null && !theoryItems.isEmpty()) {
			for (Theory theoryItem : theoryItems) {
				theoryItemDtos.add(getTheoryDto(theoryItem));	
			}			
			return theoryItemDtos;
		}
		return theoryItemDtos;
	}

	@Override
	public void createNew(int subjectId, int level) {
		Theory theoryItem = new Theory();
		theoryItem.setSubjectId(subjectId);
		theoryItem.setLevel(level);
		theoryDao.save(theoryItem);
	}

	@Override
	public int getMaxLevel(int id) {
		return theoryDao.getMaxLevel(id);
	}
	
	private TheoryDto getTheoryDto(Theory item) {
		TheoryDto dto = new TheoryDto();
		dto.setId(item.getId());
		dto.setImagePath(item.getImagePath()); 
		dto.setLevel(item.getLevel());
		dto.setOrder(item.getOrder());
		dto.setPoints(item.getPoints());
		dto.setSubjectId(item.getSubjectId());
		dto.setName(item.getName());
		dto.setDescription(item.getDescription());
		dto.setText(item.getText());
		return dto;
	}
	
	private Theory getTheoryEntity(TheoryDto dto) {
		Theory item = new Theory();
		item.setId(dto.getId());
		item.setImagePath(dto.getImagePath()); 
		item.setLevel(dto.getLevel());
		item.setOrder(dto.getOrder());
		item.setPoints(dto.getPoints());
		item.setSubjectId(dto.getSubjectId());
		item.setDescription(dto.getDescription());
		item.setName(dto.getName());
		item.setText(dto.getText());
		return item;
	}
	
	/**
	 * Resolves the item by its own id, then returns all items on the same subject and level. For
	 * example, id 7 stored with subject 2 and level 3 yields every item of subject 2 at level 3,
	 * including item 7 itself.
	 */
	@Override
	public List<TheoryDto> getItemsById(int id) {
		Optional<TheoryDto> dto = get(id);
		TheoryDto item = dto.isPresent() ? dto.get(): null;
		if (item == null) {
			// An unknown id returns null, not an empty list, so callers must tell the two apart.
			return null;
		}
		List<TheoryDto> dtos = new ArrayList<>();
		List<Theory> items = theoryDao.getAllBySubjectAndLevel(item.getSubjectId(), item.getLevel());
		// The result of getAllBySubjectAndLevel is iterated without a null check.
		for (Theory theory: items) {
			dtos.add(getTheoryDto(theory));
		}
		return dtos;
	}

	@Override
	public int getFirstIdByLevel(int level, int subjectId) {
		// Arguments go to the DAO in the order level, then subjectId.
		return theoryDao.getFirstIdByLevel(level, subjectId);
	}

}
