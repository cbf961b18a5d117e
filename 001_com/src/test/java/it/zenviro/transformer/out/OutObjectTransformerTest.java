/*
 * Checks how OutObjectTransformer turns one section of field elements into OutObjects, reading
 * each field's text, value and kind from a prepared TelbetixTable. The list holds the section
 * first, then one object per field in document order. A field's Cmp attribute and its column's
 * class decide whether it is an image, a password or a progress bar.
 */
package it.zenviro.transformer.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.table.Column;
import it.zenviro.transformer.table.TelbetixTable;

import java.io.StringReader;
import java.util.Collections;
import java.util.List;

import javax.xml.stream.XMLInputFactory;

import org.junit.Test;

public class OutObjectTransformerTest {

	/**
	 * One section S with six fields, where NAM appears twice with different Cmp values, so the
	 * same column is read once as an image and once as a progress bar.
	 */
	private static final String XML = "<Sez Nam=\"S\"><Fld Nam=\"NAM\" Cmp=\"IMG\"/><Fld Nam=\"PWD\"/>"
			+ "<Fld Nam=\"IMG\"/><Fld Nam=\"PGB\"/><Fld Nam=\"HID\"/><Fld Nam=\"NAM\" Cmp=\"PGB\"/></Sez>";

	@Test
	public void bindsFieldsToTheTableInOrder() throws Exception {
		TelbetixTable table = new TelbetixTable();
		table.getColumns().add(new Column("NAM", "Name", new TelbetixObject(), false));
		table.getColumns().add(new Column("PWD", "Password", new TelbetixObject("J4", "PWD", null), false));
		table.getColumns().add(new Column("IMG", "Image", new TelbetixObject("J4", "IMG", null), false));
		table.getColumns().add(new Column("PGB", "Done", new TelbetixObject("J4", "PGB", null), false));
		// HID carries the progress-bar class J4 PGB but is hidden, and the test expects its object
		// not to be a progress bar.
		table.getColumns().add(new Column("HID", "Hidden", new TelbetixObject("J4", "PGB", null), true));
		// The only row holds only NAM, so getTelbetixObject(1) on the NAM object is expected to be
		// null.
		table.getRows().add(Collections.singletonMap("NAM", new TelbetixObject(null, null, "Rossi")));

		List<OutObject> objects = new OutObjectTransformer(table)
				.apply(XMLInputFactory.newInstance().createXMLEventReader(new StringReader(XML)));

		// 7 is the Sez plus its six Fld elements.
		assertEquals(7, objects.size());
		assertEquals("S", objects.get(0).getColumnName());
		OutObject name = objects.get(1);
		assertEquals("Name", name.getColumnText());
		assertEquals("Rossi", name.getTelbetixObject(0).getCodice());
		assertNull(name.getTelbetixObject(1));
		// Cmp="IMG" makes NAM an image even though its column object has no class.
		assertTrue(name.isImage());
		assertFalse(name.isPassword());
		assertTrue(objects.get(2).isPassword());
		assertTrue(objects.get(3).isImage());
		assertTrue(objects.get(4).isProgressBar());
		assertFalse(objects.get(5).isProgressBar());
		assertTrue(objects.get(6).isProgressBar());
		assertFalse(objects.get(6).isImage());
	}
}
