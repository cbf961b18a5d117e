package com.telbetix.service.dto.form;

/**
 * DTO for an action of the form
 */
public class TelbetixFormActionDTO {

	/**
	 * Action to execute
	 */
	private String exec;

	public String getExec() {
		return exec;
	}

	public void setExec(String exec) {
		this.exec = exec;
	}
}
