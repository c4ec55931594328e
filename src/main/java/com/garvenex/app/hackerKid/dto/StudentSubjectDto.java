/*
 * Holds one user's progress in one subject (level, last theory and question ids, points) as a
 * Serializable data holder with plain getters and setters. The subject appears both as a nested
 * SubjectDto and as a separate id.
 */
package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

public class StudentSubjectDto implements Serializable {
	
	/**
	 * Kept fixed so serialized copies stay readable while the fields are compatible.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private String username;
	/**
	 * Set independently of subjectId; nothing here keeps the two matching.
	 */
	private SubjectDto subject;
	private int level;
	private int lastTheoryId;
	private int lastQuestionId;
	private int subjectId;
	/**
	 * Like the other int fields, starts at 0 until set.
	 */
	private int points;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public int getLastTheoryId() {
		return lastTheoryId;
	}
	public void setLastTheoryId(int lastTheoryId) {
		this.lastTheoryId = lastTheoryId;
	}
	public int getLastQuestionId() {
		return lastQuestionId;
	}
	public void setLastQuestionId(int lastQuestionId) {
		this.lastQuestionId = lastQuestionId;
	}
    public int getSubjectId() {
		return subjectId;
	}
	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}
	
    public SubjectDto getSubject() {
		return subject;
	}
	public void setSubject(SubjectDto subject) {
		this.subject = subject;
	}
	
	public void setPoints(int points) {
        this.points = points;
    } 
	public int getPoints() {
        
        return points;
    }

}
