package com.telbetix.interpreter.assignments;

import java.util.HashMap;
import java.util.Map;

/**
 * Assignments by key.
 */
public class AssignmentList {

	private final Map<String, Assignment> assignments = new HashMap<>();

	void add(String key, Assignment assignment) {
		assignments.put(key, assignment);
	}

	/**
	 * @return the assignment of the key, or null when there is none
	 */
	public Assignment getAssignment(String key) {
		return assignments.get(key);
	}
}
