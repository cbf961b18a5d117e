package com.telbetix.service.dto.form;

/**
 * DTO for the layout of a form row
 */
public class TelbetixFormLayoutDTO {

	/**
	 * Name of the layout
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
