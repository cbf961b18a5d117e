/*
 * Binds one table column, chosen by name, to an optional component code and reports how that
 * column should render. The image, password and progress-bar checks give a set component code
 * precedence over the column's own metadata. They consult that metadata only when no code is set,
 * and only for a visible column with a defined class. Row values are read from the column's value
 * list.
 */
package it.zenviro.transformer.out;

import it.zenviro.transformer.layout.LayoutObject;
import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.smeupobj.input.GraphComp;
import it.zenviro.transformer.table.Column;
import it.zenviro.transformer.table.TelbetixTable;

import java.io.Serializable;

public class OutObject implements Serializable, LayoutObject {
	private static final long serialVersionUID = 1L;
	private final TelbetixTable table;
	private String columnName;
	private String graphComp;

	public OutObject(TelbetixTable table) {
		this.table = table;
	}

	public String getColumnName() {
		return columnName;
	}

	/**
	 * Returns an empty string instead of null when the table, the name or the matching column is
	 * missing.
	 */
	public String getColumnText() {
		if (null == getTable() || null == getColumnName()
				|| null == getTable().getColumnByName(getColumnName()))
			return "";
		else
			return table.getColumnByName(columnName).getText();
	}

	public String getGraphComp() {
		return graphComp;
	}

	/**
	 * Gives null when the index is not below the column's value count, so callers can ask for rows
	 * past the last one.
	 */
	public TelbetixObject getTelbetixObject(int rowIndex) {
		if (table.getColumnValues(columnName).size() > rowIndex)
			return table.getColumnValues(columnName).get(rowIndex);
		else
			return null;
	}

	public TelbetixTable getTable() {
		return table;
	}

	public boolean isImage() {
		if (graphComp != null)
			return graphComp.equalsIgnoreCase(GraphComp.IMAGE.getXmlAttributeValue());
		else {
			if (null == table)
				return false;
			final Column c = table.getColumnByName(columnName);
			if (c != null && c.isTelbetixClassDefined() && !c.isHidden()
					&& c.getCanonicalForm().startsWith("J4;IMG"))
				return true;
			else
				return false;
		}
	}

	/**
	 * Unlike the image and progress-bar checks, a set component code always yields false, because
	 * only column metadata can mark a password.
	 */
	public boolean isPassword() {
		if (graphComp == null && null != table) {
			final Column c = table.getColumnByName(columnName);
			if (c != null && c.isTelbetixClassDefined() && !c.isHidden()
					&& c.getColumnObject().isPassword())
				return true;
			else
				return false;
		} else {
			return false;
		}
	}

	@Override
	public boolean isProgressBar() {
		if (graphComp != null) {
			return graphComp.equalsIgnoreCase(GraphComp.PROGRESSBAR.getXmlAttributeValue());
		} else {
			if (null == table)
				return false;
			final Column c = table.getColumnByName(columnName);
			if (c != null && c.isTelbetixClassDefined() && !c.isHidden()
					&& c.getColumnObject().isProgressBar())
				return true;
			else
				return false;
		}
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setGraphComp(String graphComp) {
		this.graphComp = graphComp;
	}

	@Override
	public String toString() {
		return "OutObject: { columnName: " + getColumnName() + ", cmp: " + getGraphComp() + " }";
	}
}
