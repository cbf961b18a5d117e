/*
 * Checks that MultiValuesInput appends each value, date or number to one code joined by ';' and
 * also keeps one TelbetixObject per item.
 */
package it.zenviro.transformer.smeupobj.input;

import static org.junit.Assert.assertEquals;

import it.zenviro.transformer.smeupobj.TelbetixObject;

import java.math.BigDecimal;
import java.util.GregorianCalendar;

import org.junit.Test;

public class MultiValuesInputTest {

	@Test
	public void appendsValuesOfTheClassAJLNames() {
		MultiValuesInput input = new MultiValuesInput(null);
		// With class JL and parameter CNCLI, each item is expected to take type CN and parameter
		// CLI, giving "CN;CLI;A".
		input.setTelbetixObject(new TelbetixObject("JL", "CNCLI", null));
		input.setValue("A");
		// A null date adds nothing, so the code has three parts, not four.
		input.setFieldAsDate(null);
		// Month 0 is January in GregorianCalendar, and the date is expected as 20240131.
		input.setFieldAsDate(new GregorianCalendar(2024, 0, 31).getTime());
		input.setFieldAsNumber(new BigDecimal("1.50"));

		assertEquals("A;20240131;1.50", input.getTelbetixObject().getCodice());
		assertEquals("CN;CLI;A", input.getTelbetixObjectList().get(0).getCanonicalForm());
		// The number keeps its scale as "1.50", and the plain value is expected empty after the
		// appends.
		assertEquals("", input.getValue());
	}

	@Test
	public void takesTheClassOfAPlainObject() {
		MultiValuesInput input = new MultiValuesInput(null);
		// A plain class CN FOR is kept on every item, so the second item is "CN;FOR;B".
		input.setTelbetixObject(new TelbetixObject("CN", "FOR", null));
		input.setValue("A");
		input.setValue("B");
		assertEquals("CN;FOR;B", input.getTelbetixObjectList().get(1).getCanonicalForm());
		assertEquals("A;B", input.getTelbetixObject().getCodice());
	}
}
