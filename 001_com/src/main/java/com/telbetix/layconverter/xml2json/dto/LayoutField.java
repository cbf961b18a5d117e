/*
 * Holds one field's attributes by name in a map that exists from construction, never null.
 */
package com.telbetix.layconverter.xml2json.dto;

import java.util.HashMap;
import java.util.Map;

public class LayoutField {

	private final Map<String, String> attributes = new HashMap<>();

	public Map<String, String> getAttributes() {
		return attributes;
	}
}
