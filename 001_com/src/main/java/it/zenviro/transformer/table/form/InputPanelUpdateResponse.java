/*
 * Carries the fields and command buttons of a panel update. Both lists start empty, and the
 * setters can replace either one whole.
 */
package it.zenviro.transformer.table.form;

import it.zenviro.transformer.smeupobj.input.InputButton;
import it.zenviro.transformer.smeupobj.input.InputField;

import java.util.LinkedList;
import java.util.List;

/**
 * The fields and commands that update a panel; both empty by default.
 */
public class InputPanelUpdateResponse {

	private List<InputField> fields = new LinkedList<>();
	private List<InputButton> commands = new LinkedList<>();

	public List<InputField> getFields() {
		return fields;
	}

	public void setFields(List<InputField> fields) {
		// Keeps the given list itself, not a copy, so later changes the caller makes to it show
		// here.
		this.fields = fields;
	}

	public List<InputButton> getCommands() {
		return commands;
	}

	public void setCommands(List<InputButton> commands) {
		this.commands = commands;
	}
}
