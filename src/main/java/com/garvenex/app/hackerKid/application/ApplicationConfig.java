/*
 * Configures the Jersey application by scanning the controller package for resource classes and
 * registering one CORSFilter instance.
 */
package com.garvenex.app.hackerKid.application;

import org.glassfish.jersey.server.ResourceConfig;

public class ApplicationConfig extends ResourceConfig {

	public ApplicationConfig() {
		packages("com.garvenex.app.hackerKid.controller");
		register(new CORSFilter());

	}

}
