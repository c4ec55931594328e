/*
 * Serves students as DTOs over a StudentDao. It also lists student users by joining the accounts
 * from UserService with their student rows. getAllUserStudents keeps only users with access level
 * 1 and looks up each one's student row by user id. Users without a row still appear, with only
 * username and user id set. getStudentDto turns a null entity into an empty DTO, so
 * getStudentByUserId never returns null. The username travels from entity to DTO but not back.
 */
package com.garvenex.app.hackerKid.service.impl;

import com.garvenex.app.hackerKid.dao.StudentDao;
import com.garvenex.app.hackerKid.dao.impl.StudentDaoImpl;
import com.garvenex.app.hackerKid.dto.StudentDto;
import com.garvenex.app.hackerKid.dto.UserDto;
import com.garvenex.app.hackerKid.model.Student;
import com.garvenex.app.hackerKid.service.StudentService;
import com.garvenex.app.hackerKid.service.UserService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Service implementation class of the Student entity, responsible for the
 * interaction between the Dao layer and the UX layer.
 */
public class StudentServiceImpl implements StudentService {

    /**
     * Non-final so the Mockito test can replace this StudentDaoImpl with a mock.
     */
    StudentDao studentDao = new StudentDaoImpl();
    /**
     * Built here and used only by getAllUserStudents to read every user account.
     */
    UserService userService = new UserServiceImpl();

    @Override
    public List<StudentDto> getAllUserStudents() {
        List<StudentDto> studentDtos = new ArrayList<StudentDto>();
        List<UserDto> userStudents = userService.getAll();
        // Access level 1 marks student users.
        userStudents = userStudents.stream().filter(user -> user.getAccessLevel() == 1)
                .collect(Collectors.toList());
        // When no user has access level 1, the empty list is returned before any student lookup.
        if (userStudents == null || userStudents.isEmpty())
            return studentDtos;

        Student student;
        for (UserDto userDto : userStudents) {
            // One DAO lookup per student user, so the cost grows with the number of student
            // accounts.
            student = studentDao.getStudentByUserId(userDto.getId());
            if (student != null) {
                // The account's username is written onto the student before conversion, so the DTO
                // always shows the login name of that user.
                student.setUsername(userDto.getUsername());
                studentDtos.add(getStudentDto(student));
            } else {
                // A student user without a student row still gets an entry. Its id, name, surnames
                // and points keep StudentDto's defaults, so callers can tell it apart only by
                // those fields.
                StudentDto dto = new StudentDto();
                dto.setUsername(userDto.getUsername());
                dto.setUserId(userDto.getId());
                studentDtos.add(dto);
            }
        }
        return studentDtos;
    }

    @Override
    public List<StudentDto> getAll() {
        List<StudentDto> studentDtos = new ArrayList<StudentDto>();
        List<Student> students = studentDao.getAll();
        for (Student student : students) {
            studentDtos.add(getStudentDto(student));
        }
        return studentDtos;
    }

    @Override
    public Optional<StudentDto> get(int id) {
        StudentDto dto = null;
        Optional<Student> student = studentDao.get(id);
        if (student.isPresent()) {
            dto = getStudentDto(student.get());
        }
        return Optional.ofNullable(dto);
    }

    @Override
    public int save(StudentDto dto) {
        return studentDao.save(getStudentEntity(dto));
    }

    @Override
    public int update(StudentDto dto) {
        return studentDao.update(getStudentEntity(dto));
    }

    @Override
    public int delete(int id) {
        return studentDao.delete(id);
    }

    @Override
    public void deleteByUsername(String name) {
        // The username goes to the DAO unchanged, and nothing is reported back about how many rows
        // were removed.
        studentDao.deleteByUsername(name);
    }

    @Override
    public StudentDto getStudentByUserId(int userId) {
        // If the DAO finds no student and returns null, the caller still gets a non-null, empty
        // StudentDto.
        return getStudentDto(studentDao.getStudentByUserId(userId));
    }

    private StudentDto getStudentDto(Student student) {
        StudentDto dto = new StudentDto();
        // A null entity leaves every DTO field at its default instead of failing.
        if (student != null) {
            dto.setId(student.getId());
            dto.setName(student.getName());
            dto.setPoints(student.getPoints());
            dto.setSurnames(student.getSurnames());
            dto.setUsername(student.getUsername());
            dto.setUserId(student.getUserId());
        }
        return dto;
    }

    /**
     * The username is not carried into the entity; only id, name, points, surnames and userId are
     * copied.
     */
    private Student getStudentEntity(StudentDto dto) {
        Student student = new Student();
        student.setId(dto.getId());
        student.setName(dto.getName());
        student.setPoints(dto.getPoints());
        student.setSurnames(dto.getSurnames());
        student.setUserId(dto.getUserId());
        return student;
    }
}
