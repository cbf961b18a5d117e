package com.telbetix.interpreter;

import java.util.List;
import java.util.Map;

/**
 * A set of variables that may sit inside a parent context.
 */
public interface VariableContext {

	enum ContextType {
		ROW
	}

	ContextType getContextType();

	Map<String, String> getVariables();

	/**
	 * Null for a root context.
	 */
	VariableContext getParentVariableContext();

	/**
	 * This context first, then each parent up to the root.
	 */
	List<? extends VariableContext> getVariableContextAnchestors();
}
