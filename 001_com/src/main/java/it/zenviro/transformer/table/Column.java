package it.zenviro.transformer.table;

import it.zenviro.transformer.smeupobj.TelbetixObject;

import java.io.Serializable;

/**
 * A table column: its code, its heading text and the class of its values.
 */
public class Column implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String code;
	private final String text;
	private final TelbetixObject columnObject;
	private final boolean hidden;

	/**
	 * @param columnObject holds the class (tipo and parametro) of the column's values
	 */
	public Column(String code, String text, TelbetixObject columnObject, boolean hidden) {
		this.code = code;
		this.text = text;
		this.columnObject = columnObject;
		this.hidden = hidden;
	}

	public String getCode() {
		return code;
	}

	public String getText() {
		return text;
	}

	public TelbetixObject getColumnObject() {
		return columnObject;
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * True when the column's class has a tipo.
	 */
	public boolean isTelbetixClassDefined() {
		return columnObject != null && columnObject.getTipo() != null && !columnObject.getTipo().isEmpty();
	}

	public String getCanonicalForm() {
		return columnObject.getCanonicalForm();
	}
}
