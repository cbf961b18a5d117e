package it.zenviro.transformer.table.form;

import it.zenviro.loocup.connector.reader.TelbetixAction;
import it.zenviro.loocup.connector.reader.TelbetixMessage;
import it.zenviro.setup.TelbetixVariables;

import java.util.LinkedList;
import java.util.List;

/**
 * What the server answers to an input panel: the update of one line with its messages, actions
 * and variables.
 */
public class InputPanelResponse {

	private int id;
	private String update;
	private final List<TelbetixMessage> messages = new LinkedList<>();
	private final List<TelbetixAction> actions = new LinkedList<>();
	private TelbetixVariables variables;
	private InputPanelUpdateResponse updateResponse;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUpdate() {
		return update;
	}

	public void setUpdate(String update) {
		this.update = update;
	}

	public List<TelbetixMessage> getMessages() {
		return messages;
	}

	public List<TelbetixAction> getActions() {
		return actions;
	}

	/**
	 * Null when the response held no Variables.
	 */
	public TelbetixVariables getVariables() {
		return variables;
	}

	public void setVariables(TelbetixVariables variables) {
		this.variables = variables;
	}

	public InputPanelUpdateResponse getUpdateResponse() {
		return updateResponse;
	}

	public void setUpdateResponse(InputPanelUpdateResponse updateResponse) {
		this.updateResponse = updateResponse;
	}
}
