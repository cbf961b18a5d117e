/*
 * Checks column lookup by code and reading a column's values across the rows in the order the rows
 * were added.
 */
package it.zenviro.transformer.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.zenviro.transformer.smeupobj.TelbetixObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

public class TelbetixTableTest {

	@Test
	public void columnsByNameAndValuesInRowOrder() {
		TelbetixTable table = new TelbetixTable();
		table.getColumns().add(new Column("COD", "Code", new TelbetixObject("CN", "CLI", null), false));
		// Rows are added as C2 then C1, so the expected value order shows insertion order rather
		// than a sorted order.
		for (String code : new String[] { "C2", "C1" }) {
			Map<String, TelbetixObject> row = new HashMap<>();
			row.put("COD", new TelbetixObject("CN", "CLI", code));
			table.getRows().add(row);
		}
		// An unknown column gives null by name and an empty list of values.
		assertNull(table.getColumnByName("NAM"));
		assertEquals("Code", table.getColumnByName("COD").getText());
		assertEquals(Arrays.asList("CN;CLI;C2", "CN;CLI;C1"), table.getColumnValues("COD").stream()
				.map(TelbetixObject::getCanonicalForm).collect(Collectors.toList()));
		assertTrue(table.getColumnValues("NAM").isEmpty());
		// The canonical form joins type, parameter and code with ';', with a null part written as
		// empty, so it gives ";;X".
		assertEquals(";;X", new TelbetixObject(null, null, "X").getCanonicalForm());
	}
}
