package com.telbetix.service.dto.form;

/**
 * DTO for a variable of the form
 */
public class TelbetixFormVariableDTO {

	/**
	 * Name of the variable
	 */
	private String name;

	/**
	 * Value of the variable
	 */
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
