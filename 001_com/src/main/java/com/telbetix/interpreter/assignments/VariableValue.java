/*
 * Holds the value text of an assignment, fixed once constructed.
 */
package com.telbetix.interpreter.assignments;

public class VariableValue {

	private final String value;

	public VariableValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
