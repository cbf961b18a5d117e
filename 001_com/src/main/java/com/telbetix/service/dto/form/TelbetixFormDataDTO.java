package com.telbetix.service.dto.form;

import com.telbetix.service.dto.TelbetixDataStructureDTOInterface;

import java.util.List;

import javax.json.bind.Jsonb;
import javax.json.bind.JsonbBuilder;
import javax.json.bind.JsonbException;

/**
 * DTO for filling the form data
 *
 */

public class TelbetixFormDataDTO extends TelbetixFormDataStructureDTO implements TelbetixDataStructureDTOInterface {
	
	 
	
	/**
	 * List of columns for the form
	 */
	private List<TelbetixFormColumnDTO> columns;

	/**
	 * List of rows for the form
	 */

	private List<TelbetixFormRowDTO> rows;
	
	/**
	 * Columns and rows have no default and stay null until set.
	 */
	public List<TelbetixFormColumnDTO> getColumns() {
		return columns;
	}

	public void setColumns(List<TelbetixFormColumnDTO> columns) {
		this.columns = columns;
	}

	public List<TelbetixFormRowDTO> getRows() {
		return rows;
	}

	public void setRows(List<TelbetixFormRowDTO> rows) {
		this.rows = rows;
	}


	@Override
	public String getType() {
		// Fixed type tag that identifies this structure.
		return "TelbetixFormData";
	}
	
	/**
	 * Builds a new Jsonb instance on every call and closes it. All public getters are serialized,
	 * inherited ones included.
	 */
	public String toJson() {
		try (Jsonb jsonb = JsonbBuilder.create()) {
			return jsonb.toJson(this);
		} catch (Exception e) {
			throw new JsonbException(e.getMessage(), e);
		}
	}
}
