package com.telbetix.service.dto.form;

/**
 * DTO for a cell of a form row
 */
public class TelbetixFormCellDTO {

	/**
	 * Value of the cell
	 */
	private String value;

	/**
	 * Shape of the cell
	 */
	private TelbetixCellShapes shape;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public TelbetixCellShapes getShape() {
		return shape;
	}

	public void setShape(TelbetixCellShapes shape) {
		this.shape = shape;
	}
}
