package com.garvenex.app.hackerKid.dto;

import java.io.Serializable;

/**
 * A student profile update.
 */
public class StudentProfileUpdateDto implements Serializable {

	private static final long serialVersionUID = 1L;
}
