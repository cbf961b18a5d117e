/*
 * Checks that InputFieldGroupTransformer reads every Fld of a section, nested ones included, into
 * an InputField list in document order, with each attribute mapped to its getter.
 */
package it.zenviro.transformer.smeupobj.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.List;

import javax.xml.stream.XMLInputFactory;

import org.junit.Test;

public class InputFieldGroupTransformerTest {

	@Test
	public void readsEachFldIntoAField() throws Exception {
		String xml = "<Sez> <Fld Nam=\"A\" IO=\"I\" UseAs=\"U\" Obb=\"1\" Ctl=\"C\" AutoEnter=\"1\" Cmp=\"CMB\" Ext=\"E\"/>"
				+ " <Fld Nam=\"B\" AutoEnter=\"true\"><Fld Nam=\"C\"/></Fld> </Sez>";
		List<InputField> fields = InputFieldGroupTransformer
				.apply(XMLInputFactory.newInstance().createXMLEventReader(new StringReader(xml))).getFields();

		// 3 because the Fld nested inside B is read as a separate field that comes after B.
		assertEquals(3, fields.size());
		InputField a = fields.get(0);
		// Cmp goes to getGraphComp and Ext to getExtension.
		assertEquals("A I U 1 C CMB E", String.join(" ", a.getName(), a.getIO(), a.getUseAs(), a.getObb(),
				a.getCtl(), a.getGraphComp(), a.getExtension()));
		assertTrue(a.isAutoEnter());
		assertFalse(fields.get(1).isAutoEnter());
		assertEquals("C", fields.get(2).getName());
	}
}
