package com.garvenex.app.hackerKid.application;

import org.glassfish.jersey.server.ResourceConfig;

public class ApplicationConfig extends ResourceConfig {

	public ApplicationConfig() {
		packages("com.garvenex.app.hackerKid.controller");
		ResourceConfig rc = new ResourceConfig();
		rc.register(new CORSFilter());

	}

}
