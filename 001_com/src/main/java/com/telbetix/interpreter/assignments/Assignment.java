package com.telbetix.interpreter.assignments;

/**
 * The value assigned to a key.
 */
public class Assignment {

	private final VariableValue variableValue;

	public Assignment(VariableValue variableValue) {
		this.variableValue = variableValue;
	}

	public VariableValue getVariableValue() {
		return variableValue;
	}
}
