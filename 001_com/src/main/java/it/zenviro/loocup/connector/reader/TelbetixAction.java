package it.zenviro.loocup.connector.reader;

import java.util.HashMap;
import java.util.Map;

/**
 * An action to run, as the attributes of its Action element.
 */
public class TelbetixAction {

	private final Map<String, String> attributes = new HashMap<>();

	public Map<String, String> getAttributes() {
		return attributes;
	}
}
