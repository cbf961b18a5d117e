/*
 * Reads setup defaults from the test resource and checks the fields of section SEC: their names,
 * graphic component and combo values.
 */
package it.zenviro.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

/**
 * Reads the test's own setupDefaults.json, which comes first on the test class path.
 */
public class SetupDefaultsTest {

	@Test
	public void readsSectionsWithNamedFields() {
		// The true flag gives the full map. The last assertion shows that false drops COMBOFIELD
		// from SEC.
		Map<String, Map<String, SetupField>> map = new SetupDefaults(true).getMap();
		// The key set is the failure message, so it shows which sections were read.
		assertEquals(map.keySet().toString(), 1, map.size());
		Map<String, SetupField> fields = map.get("SEC");

		SetupField combo = fields.get("COMBOFIELD");
		assertEquals("COMBOFIELDNAME", combo.getName());
		assertEquals("CMB", combo.getGraphComp());
		assertEquals(1, combo.getComboValues().size());
		assertEquals("A", combo.getComboValues().get(0).getCodice());

		assertEquals("Si", fields.get("YESNO").getComboValues().get(0).getTesto());
		// A field without combo values yields null, not an empty list.
		assertNull(fields.get("UNUSABLE").getComboValues());
		assertFalse(new SetupDefaults(false).getMap().get("SEC").containsKey("COMBOFIELD"));
	}
}
