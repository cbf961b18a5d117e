/*
 * Form message bean carrying severity, display mode, text, and the cell and row it refers to.
 */
package com.telbetix.service.dto.form;

/**
 * DTO for filling the MessageDTO inside the form
 *
 */
public class TelbetixFormMessageDTO {

	/**
	 * Enum types are lowercase and the fields reuse their names, so gravity names both the type
	 * and the field.
	 */
	public enum gravity {ERROR, WARN, INFO};
	
	public enum mode { TN, PN, TM, PM, HH, TS, PS, PT, TT };

	private gravity gravity;
	private mode mode;
	private String message;
	private String cellId;
	/**
	 * An unset rowIndex defaults to 0.
	 */
	private int rowIndex;

	public gravity getGravity() {
		return gravity;
	}

	public void setGravity(gravity gravity) {
		this.gravity = gravity;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCellId() {
		return cellId;
	}

	public void setCellId(String cellId) {
		this.cellId = cellId;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	public mode getMode() {
		return mode;
	}

	public void setMode(mode mode) {
		this.mode = mode;
	}
	
}
