/*
 * Subject records pass between the caller and the SubjectDao held in subjectDao, converted in both
 * directions between the Subject entity and SubjectDto. The read methods turn DAO entities into
 * DTOs through getSubjectDto, and save and update turn the DTO into a new entity through
 * getSubject before handing it on. Delete results come back unchanged from the DAO. The two
 * converters copy the same four fields: id, title, description and image path.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.SubjectDao;
import com.garvenex.app.hackerKid.dao.impl.SubjectDaoImpl;
import com.garvenex.app.hackerKid.dto.SubjectDto;
import com.garvenex.app.hackerKid.model.Subject;
import com.garvenex.app.hackerKid.service.SubjectService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class SubjectServiceImpl implements SubjectService {
	
	/**
	 * Created by the field initializer, so each service instance owns its own DAO; the unit tests
	 * swap it for a mock through field injection.
	 */
	SubjectDao subjectDao = new SubjectDaoImpl();

	@Override
	public List<SubjectDto> getAll() {
		List<SubjectDto> dtos = new ArrayList<>();
		List<Subject> subjects = subjectDao.getAll();
		for (Subject subject : subjects) {
			// Results keep the order the DAO returns them in.
			dtos.add(getSubjectDto (subject));
		}
		return dtos;
	}

	@Override
	public Optional<SubjectDto> get(int id) {
		SubjectDto dto = null;
		Optional<Subject> subject = subjectDao.get(id);
		if (subject.isPresent()) {
			dto = getSubjectDto (subject.get());
		}
		// When the DAO finds no row, Optional.ofNullable(null) makes this an empty Optional rather
		// than null.
		return Optional.ofNullable(dto);
	}

	@Override
	public int save(SubjectDto dto) {
		return subjectDao.save(getSubject(dto));
	}

	@Override
	public int update(SubjectDto dto) {
		return subjectDao.update(getSubject(dto));
	}

	@Override
	public int delete(int id) {
		return subjectDao.delete(id);
	}

	@Override
	public void deleteByTitle(String title) {
		subjectDao.deleteByTitle(title);
	}

	@Override
	public SubjectDto getSubjectById(int subjectId) {
		// getSubjectDto reads the entity without a null check, so this call needs the DAO to
		// return a non-null Subject for the id.
		return getSubjectDto(subjectDao.getSubjectById(subjectId));
	}
	
	private SubjectDto getSubjectDto(Subject entity) {
		SubjectDto dto=new SubjectDto();
		dto.setId(entity.getId());
		dto.setDescription(entity.getDescription());
		dto.setTitle(entity.getTitle());
		dto.setImagePath(entity.getImagePath());
		return dto;
	}
	
	/**
	 * The id is copied too, so update can find the existing row by it.
	 */
	private Subject getSubject(SubjectDto dto) {
		Subject entity=new Subject();
		entity.setDescription(dto.getDescription());
		entity.setId(dto.getId());
		entity.setTitle(dto.getTitle());
		entity.setImagePath(dto.getImagePath());
		return entity;
	}
	
}
