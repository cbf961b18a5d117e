/*
 * Checks that a context's ancestor list starts with the context itself, goes up through each
 * parent and ends at the root.
 */
package com.telbetix.interpreter;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class FormulaVariableContextTest {

	@Test
	public void anchestorsStartWithThisContextAndEndAtTheRoot() {
		FormulaVariableContext root = new FormulaVariableContext();
		FormulaVariableContext parent = new FormulaVariableContext();
		FormulaVariableContext context = new FormulaVariableContext();
		parent.setParentVariableContext(root);
		context.setParentVariableContext(parent);
		// Order matters: the list runs from the context upward, not from the root down.
		assertEquals(Arrays.asList(context, parent, root), context.getVariableContextAnchestors());
		// A root has no parent, so it lists only itself.
		assertEquals(Arrays.asList(root), root.getVariableContextAnchestors());
	}
}
