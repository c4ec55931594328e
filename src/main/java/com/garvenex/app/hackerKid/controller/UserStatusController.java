/*
 * Exposes a JAX-RS resource under /user-status that links users to subjects: creating a link,
 * reading one by id, listing the students of a subject, deleting, and listing a username's
 * subjects. Every endpoint delegates to service objects held in fields. The create endpoint first
 * resolves the user through the user service, then passes both the request and the found user to
 * the status service. Integer results from save and delete are mapped to HTTP statuses: positive
 * gives 200, zero gives 204, and negative gives 500.
 */
package com.garvenex.app.hackerKid.controller;

import com.garvenex.app.hackerKid.dto.StudentDto;
import com.garvenex.app.hackerKid.dto.StudentSubjectDto;
import com.garvenex.app.hackerKid.dto.UserDto;
import com.garvenex.app.hackerKid.dto.UserStatusNewDto;
import com.garvenex.app.hackerKid.model.UserStatus;
import com.garvenex.app.hackerKid.service.UserService;
import com.garvenex.app.hackerKid.service.UserStatusService;
import com.garvenex.app.hackerKid.service.impl.UserServiceImpl;
import com.garvenex.app.hackerKid.service.impl.UserStatusServiceImpl;

import java.util.List;
import java.util.Optional;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("/user-status")
public class UserStatusController {

    /**
     * Created with new here, so each controller instance builds its own service objects instead of
     * receiving shared ones.
     */
    private UserStatusService userStatusService = new UserStatusServiceImpl();

    private UserService userService = new UserServiceImpl();

    //Create a user_status record based on the user and subject that the user has been assigned to
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response create(UserStatusNewDto newUserStatus) {

        // A missing body answers 204 rather than a client-error status.
        if (newUserStatus == null) {
            return Response.status(Response.Status.NO_CONTENT).build();
        }

        // get the student based on the student ID from newUserStatus
        Optional<UserDto> user = userService.get(newUserStatus.getUserId());

        // A null Optional and an empty one both end in 204, the same status as a save returning 0,
        // so a client cannot tell an unknown user from a save that affected nothing.
        if (user != null && user.isPresent()) {
            int result = userStatusService.save(newUserStatus, user);
            if (result > 0) {
                return Response.status(Response.Status.OK).build();
            } else if (result == 0) {
                return Response.status(Response.Status.NO_CONTENT).build();
            } else {
                return Response.status(Response.Status.INTERNAL_SERVER_ERROR).build();
            }
        } else {
            return Response.noContent().build();
        }
    }

    // Get user status based on its id
    @GET
    @Path("{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public Optional<UserStatus> getById(@PathParam("id") int id) {
        return userStatusService.get(id);
    }

    @GET
    @Path("subject/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public StudentDto[] getUsersBySubjectId(@PathParam("id") int subjectId) {
        return userStatusService.getUsersBySubjectId(subjectId);
    }

    @DELETE
    @Path("{id}")
    public Response delete(@PathParam("id") int id) {
        // Same mapping as create: a result of 1 gives 200, 0 gives 204, and -1 gives 500.
        int result = userStatusService.delete(id);
        if (result > 0) {
            return Response.status(Response.Status.OK).build();
        } else if (result == 0) {
            return Response.status(Response.Status.NO_CONTENT).build();
        } else {
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).build();
        }
    }

    // Get the subjects of a student based on its username
    @GET
    @Path("user/{username}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getStudentSubjects(@PathParam("username") String username) {
        List<StudentSubjectDto> subjects = userStatusService.getStudentSubjects(username);

        // A null list and an empty list both give 204 with no body, so clients never receive an
        // empty JSON array.
        if (subjects != null && !subjects.isEmpty()) {
            return Response.status(Response.Status.OK).entity(subjects).build();
        } else {
            return Response.status(Response.Status.NO_CONTENT).build();
        }
    }
}
