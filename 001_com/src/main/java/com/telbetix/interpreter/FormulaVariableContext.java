/*
 * Stores a context type, a map of string variables and an optional parent context, and lists the
 * chain from this context up through its parents, nearest first.
 */
package com.telbetix.interpreter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FormulaVariableContext implements VariableContext {

	private ContextType contextType = VariableContext.ContextType.ROW;
	/**
	 * The getter hands out this live map rather than a copy, so callers' edits change this
	 * context.
	 */
	private Map<String, String> variables = new HashMap<String, String>();
	/**
	 * Null marks the root and ends the ancestor walk below.
	 */
	private VariableContext parentVariableContext;

	@Override
	public ContextType getContextType() {
		return contextType;
	}

	public void setContextType(ContextType contextType) {
		this.contextType = contextType;
	}

	@Override
	public Map<String, String> getVariables() {
		return variables;
	}

	public void setVariables(Map<String, String> variables) {
		this.variables = variables;
	}

	@Override
	public VariableContext getParentVariableContext() {
		return parentVariableContext;
	}

	public void setParentVariableContext(VariableContext parentVariableContext) {
		this.parentVariableContext = parentVariableContext;
	}

	@Override
	public List<? extends VariableContext> getVariableContextAnchestors() {
		List<VariableContext> variableContextAnchestors = new LinkedList<VariableContext>();
		// The list starts with this context itself. For example, with parent P whose own parent is
		// null, the result is [this, P].
		variableContextAnchestors.add(this);
		for (VariableContext variableContext = getParentVariableContext(); variableContext != null; variableContext = variableContext
				.getParentVariableContext()) {
			variableContextAnchestors.add(variableContext);
		}
		return variableContextAnchestors;
	}
}
