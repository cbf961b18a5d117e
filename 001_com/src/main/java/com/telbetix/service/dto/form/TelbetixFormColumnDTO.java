package com.telbetix.service.dto.form;

/**
 * DTO for a column of the form
 */
public class TelbetixFormColumnDTO {

	/**
	 * Code of the column
	 */
	private String code;

	/**
	 * Heading of the column
	 */
	private String text;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
