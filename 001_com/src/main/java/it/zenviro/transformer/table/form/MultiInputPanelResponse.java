package it.zenviro.transformer.table.form;

import java.util.LinkedList;
import java.util.List;

/**
 * The responses of a multi-row panel, one per row; the messages, actions and variables it inherits
 * are shared by all rows.
 */
public class MultiInputPanelResponse extends InputPanelResponse {

	private final List<InputPanelResponse> responses = new LinkedList<>();

	public void add(InputPanelResponse response) {
		responses.add(response);
	}

	public List<InputPanelResponse> getResponses() {
		return responses;
	}
}
