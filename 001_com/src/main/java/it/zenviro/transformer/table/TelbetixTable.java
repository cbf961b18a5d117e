package it.zenviro.transformer.table;

import it.zenviro.transformer.smeupobj.TelbetixObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Columns and rows; each row maps a column code to the object it holds.
 */
public class TelbetixTable implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Column> columns = new ArrayList<>();
	private final List<Map<String, TelbetixObject>> rows = new ArrayList<>();

	public List<Column> getColumns() {
		return columns;
	}

	public List<Map<String, TelbetixObject>> getRows() {
		return rows;
	}

	/**
	 * Null when no column has this code.
	 */
	public Column getColumnByName(String code) {
		return columns.stream().filter(c -> c.getCode().equals(code)).findFirst().orElse(null);
	}

	/**
	 * The column's object of each row, in row order; empty for an unknown column.
	 */
	public List<TelbetixObject> getColumnValues(String code) {
		if (getColumnByName(code) == null)
			return Collections.emptyList();
		return rows.stream().map(row -> row.get(code)).collect(Collectors.toList());
	}
}
