package com.telbetix.service.dto.form;

import com.telbetix.service.dto.DebugInfoDTO;

import java.util.List;

/**
 * DTO for filling the base Form
 *
 */
public class TelbetixFormDataStructureDTO {

	/**
	 * List of messages of the form
	 */
	private List<TelbetixFormMessageDTO> messages;
	/**
	 * List of variables of the form
	 */
	private List<TelbetixFormVariableDTO> variables;
	/**
	 * Field for debugging info
	 */
	private DebugInfoDTO debugInfo;

	/**
	 * None of these getters creates a list. Every field stays null until its setter is called, so
	 * callers must check for null.
	 */
	public List<TelbetixFormActionDTO> getActions() {
		return actions;
	}

	public void setActions(List<TelbetixFormActionDTO> actions) {
		this.actions = actions;
	}

	/**
	 * List of actions
	 */
	private List<TelbetixFormActionDTO> actions;

	public List<TelbetixFormMessageDTO> getMessages() {
		return messages;
	}

	public void setMessages(List<TelbetixFormMessageDTO> messages) {
		this.messages = messages;
	}

	public List<TelbetixFormVariableDTO> getVariables() {
		return variables;
	}

	public void setVariables(List<TelbetixFormVariableDTO> variables) {
		this.variables = variables;
	}

	/**
	 * Debug info is optional and stays null unless set.
	 */
	public DebugInfoDTO getDebugInfo() {
		return debugInfo;
	}

	public void setDebugInfo(DebugInfoDTO debugInfo) {
		this.debugInfo = debugInfo;
	}

	
}
