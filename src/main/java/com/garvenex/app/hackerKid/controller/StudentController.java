package com.garvenex.app.hackerKid.controller;

import com.garvenex.app.hackerKid.dto.StudentDto;
import com.garvenex.app.hackerKid.dto.StudentProfileUpdateDto;
import com.garvenex.app.hackerKid.service.StudentService;
import com.garvenex.app.hackerKid.service.UserService;
import com.garvenex.app.hackerKid.service.impl.StudentServiceImpl;
import com.garvenex.app.hackerKid.service.impl.UserServiceImpl;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

@Path(value = "/students")
public class StudentController {

	private StudentService studentService;

	private UserService userService;

	public StudentController() {
		studentService = new StudentServiceImpl();
		userService = new UserServiceImpl();
	}

	/**
	 * GET - Retrieve all student users
	 * @return
	 */
	@GET
	@Path("users")
	@Produces(MediaType.APPLICATION_JSON)
	public List<StudentDto> getAllUserStudents() {
		return studentService.getAllUserStudents();
	}

	/**
	 * GET - Retrieve all students
	 * @return
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	public List<StudentDto> getAllStudents() {
		return studentService.getAll();
	}

	/**
	 * GET - Retrieve a specific student using the user id as a filter
	 * @param userId
	 * @return
	 */
	@GET
	@Path("user/{id}")
	@Produces(MediaType.APPLICATION_JSON)
	public StudentDto getStudentByUserId(@PathParam("id") int userId) {
		return studentService.getStudentByUserId(userId);
	}

	/**
	 * POST - Create new entry
	 * @param student
	 * @return
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	public Response create(StudentDto student) {

		int result = studentService.save(student);

		if (result > 0) {
			return Response.status(Status.OK).build();
		} else if (result == 0) {
			return Response.status(Status.NO_CONTENT).build();
		} else {
			return Response.status(Status.INTERNAL_SERVER_ERROR).build();
		}
	}

	/**
	 * PUT - Update a student entry
	 * @param id
	 * @param student
	 * @return
	 */
	@PUT
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	public Response update(@PathParam("id") int id, StudentDto student) {

		student.setId(id);
		int result = studentService.update(student);

		if (result > 0) {
			return Response.status(Status.OK).build();
		} else if (result == 0) {
			return Response.status(Status.NO_CONTENT).build();
		} else {
			return Response.status(Status.INTERNAL_SERVER_ERROR).build();
		}
	}
	
	/**
	 * PUT - Rename the user with the previous name, and set a new password when one is given
	 * @param studentProfile
	 * @return
	 */
	@PUT
	@Consumes(MediaType.APPLICATION_JSON)
	public Response updateByName(StudentProfileUpdateDto studentProfile) {
        userService.updateByName(studentProfile.getPreviousName(), studentProfile.getName(),
                studentProfile.getPassword());
        return Response.ok().build();
    }

}
