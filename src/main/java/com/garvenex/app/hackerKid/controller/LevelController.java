package com.garvenex.app.hackerKid.controller;

import com.garvenex.app.hackerKid.dto.LevelDto;
import com.garvenex.app.hackerKid.service.LevelService;
import com.garvenex.app.hackerKid.service.impl.LevelServiceImpl;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

@Path(value = "/levels")
public class LevelController {

	private LevelService levelService;

	public LevelController() {
		levelService = new LevelServiceImpl();
	}

	/**
	 * GET - Retrieve all levels
	 * @return
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	public List<LevelDto> getAllLevels() {
		return levelService.getAll();
	}

	/**
	 * GET - Retrieve the color for a given level
	 * @param number
	 * @return
	 */
	@GET
	@Path(value = "{number}")
	@Produces(MediaType.APPLICATION_JSON)
	public String getLevelColor(@PathParam("number") int number) {
		return levelService.getLevelColor(number);
	}

	/**
	 * POST - Create new entry
	 * @param level
	 * @return
	 */
	@POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response create(LevelDto level) {
        
    	int result = levelService.save(level);

        if (result > 0) {
            return Response.status(Status.OK).build();
        } else if (result == 0) {
            return Response.status(Status.NO_CONTENT).build();
        } else {
            return Response.status(Status.INTERNAL_SERVER_ERROR).build();
        }
    }

    /**
     * UPDATE - Update level entry using the payload as a data source
     * @param level
     * @return
     */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response update(LevelDto level) {
        
    	int result = levelService.update(level);

        if (result > 0) {
            return Response.status(Status.OK).build();
        } else if (result == 0) {
            return Response.status(Status.NO_CONTENT).build();
        } else {
            return Response.status(Status.INTERNAL_SERVER_ERROR).build();
        }
    }
	
	/**
	 * DELETE - Delete a level entry
	 * @param id
	 * @return
	 */
	@DELETE
	public Response delete(@QueryParam("id") int id) {
		levelService.delete(id);
		return Response.ok().build();
	}

}
