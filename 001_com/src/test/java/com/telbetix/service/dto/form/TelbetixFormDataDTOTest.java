/*
 * Builds a form with one row holding a single CHK cell and one error message, then checks
 * fragments of the JSON that toJson writes.
 */
package com.telbetix.service.dto.form;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class TelbetixFormDataDTOTest {

	@Test
	public void toJsonWritesTypeCellsAndMessages() {
		TelbetixFormCellDTO cell = new TelbetixFormCellDTO();
		cell.setValue("1");
		cell.setShape(TelbetixCellShapes.CHK);
		TelbetixFormRowDTO row = new TelbetixFormRowDTO();
		row.setCells(Collections.singletonMap("F1", cell));
		TelbetixFormMessageDTO message = new TelbetixFormMessageDTO();
		message.setGravity(TelbetixFormMessageDTO.gravity.ERROR);
		message.setMessage("Wrong");
		TelbetixFormDataDTO form = new TelbetixFormDataDTO();
		form.setRows(Arrays.asList(row));
		form.setMessages(Arrays.asList(message));

		// The checks use contains, so key order matters only inside each fragment: shape before
		// value, gravity before message. The json string is the failure message.
		String json = form.toJson();
		assertTrue(json, json.contains("\"type\":\"TelbetixFormData\""));
		// Cells are written as an object keyed by column code, here F1, not as an array.
		assertTrue(json, json.contains("\"rows\":[{\"cells\":{\"F1\":{\"shape\":\"CHK\",\"value\":\"1\"}}}]"));
		assertTrue(json, json.contains("\"gravity\":\"ERROR\",\"message\":\"Wrong\""));
	}
}
