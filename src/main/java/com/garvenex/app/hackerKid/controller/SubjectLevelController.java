/*
 * Serves the /subject-level endpoints, keyed by a subjectId taken from the path. Both endpoints
 * reject ids below 1 with 204 before the service is called. GET returns the subject's levels as
 * 200 with a JSON body, or 204 when there are none. POST asks the service to create entries for
 * the subject and turns the sign of its integer result into an HTTP status. Each controller
 * instance builds its own SubjectLevelServiceImpl in the constructor.
 */
package com.garvenex.app.hackerKid.controller;

import com.garvenex.app.hackerKid.dto.SubjectLevelDto;
import com.garvenex.app.hackerKid.service.SubjectLevelService;
import com.garvenex.app.hackerKid.service.impl.SubjectLevelServiceImpl;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

@Path(value = "/subject-level")
public class SubjectLevelController {

	private SubjectLevelService subjectLevelService;

	public SubjectLevelController() {
		subjectLevelService = new SubjectLevelServiceImpl();
	}

	/**
	 * GET - Retrieve the levels of a given subject
	 * @param subjectId
	 * @return
	 */
	@GET
	@Path(value = "{subjectId}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public Response getSubjectLevelData(@PathParam(value = "subjectId") int subjectId) {
		
		List<SubjectLevelDto> dtos;
		// Ids below 1 never reach the service; for example, subjectId 0 gives 204 rather than an
		// error.
		if (subjectId < 1) {
			return Response.noContent().build();
		}
		
		dtos = subjectLevelService.getSubjectLevels(subjectId);
		// An empty list gives 204 with no body instead of 200 with an empty array; a null list
		// would throw NullPointerException here.
		if (dtos.isEmpty()) {
			return Response.noContent().build();
		}

		return Response.status(Status.OK).entity(dtos).build();
	}

	/**
	 * POST - Create new entries for a given subject Id
	 * @param subjectId
	 * @return
	 */
	@POST
	@Path(value = "{subjectId}")
	@Consumes(MediaType.APPLICATION_JSON)
	public Response createNewSubjectLevel(@PathParam(value = "subjectId") int subjectId) {

		if (subjectId < 1) {
			return Response.noContent().build();
		}

		int result = subjectLevelService.createNewSubjectLevel(subjectId);

		// The result's sign picks the status: 3 gives 200, 0 gives 204, and -1 gives 500.
		if (result > 0) {
			return Response.status(Status.OK).build();
		} else if (result == 0) {
			return Response.status(Status.NO_CONTENT).build();
		} else {
			return Response.status(Status.INTERNAL_SERVER_ERROR).build();
		}
	}

}
