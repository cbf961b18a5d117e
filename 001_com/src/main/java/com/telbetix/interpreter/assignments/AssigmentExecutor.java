package com.telbetix.interpreter.assignments;

/**
 * Reads assignments written as KEY=VALUE pairs separated by ';'.
 */
public class AssigmentExecutor {

	/**
	 * Blanks around keys and values are trimmed; a pair without '=' is skipped and a later pair
	 * replaces an earlier one with the same key.
	 */
	public static AssignmentList compile(String assignments) {
		AssignmentList assignmentList = new AssignmentList();
		for (String pair : assignments.split(";")) {
			int equals = pair.indexOf('=');
			if (equals >= 0)
				assignmentList.add(pair.substring(0, equals).trim(),
						new Assignment(new VariableValue(pair.substring(equals + 1).trim())));
		}
		return assignmentList;
	}
}
