/*
 * Parses a small layout XML through the handler with a SAX parser, then checks the formats, nested
 * sections and fields it builds. It also checks that sections come back without parent links.
 */
package com.telbetix.layconverter.xml2json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbetix.layconverter.xml2json.dto.Layout;
import com.telbetix.layconverter.xml2json.dto.LayoutSection;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;

public class LayoutConverterHandlerTest {

	/**
	 * The input holds cases the counts below pin down. There is a Sez outside any Layout, which
	 * must not add a third format. There is a Fld straight under Layout A. And F3 follows the
	 * nested S11, yet must still land in S1.
	 */
	private static final String XML = "<Root><Sez Nam=\"outside\"><Fld Nam=\"F0\"/></Sez>"
			+ "<Layout Nam=\"A\"><Fld Nam=\"nosection\"/>"
			+ "<Sez Nam=\"S1\"><Fld Nam=\"F1\"/><Sez Nam=\"S11\"><Fld Nam=\"F2\"/></Sez><Fld Nam=\"F3\"/></Sez>"
			+ "<Sez Nam=\"S2\"/></Layout><Layout Nam=\"B\"><Sez Nam=\"S3\"/></Layout></Root>";

	@Test
	public void buildsFormatsWithNestedSectionsAndNoParentLinks() throws Exception {
		LayoutConverterHandler handler = new LayoutConverterHandler();
		SAXParserFactory.newInstance().newSAXParser()
				.parse(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)), handler);
		Layout layout = handler.getLayout();

		assertEquals(2, layout.getFmts().size());
		assertEquals("B", layout.getFmts().get(1).getAttributes().get("Nam"));
		assertEquals(2, layout.getFmts().get(0).getSections().size());
		LayoutSection s1 = layout.getFmts().get(0).getSections().get(0);
		assertEquals("S1", s1.getAttributes().get("Nam"));
		// The count covers F1 and F3 only, because F2 belongs to S11 and must not be counted in
		// its parent.
		assertEquals(2, s1.getFields().size());
		assertEquals("F3", s1.getFields().get(1).getAttributes().get("Nam"));
		LayoutSection s11 = s1.getSections().get(0);
		assertEquals("F2", s11.getFields().get(0).getAttributes().get("Nam"));
		// Nested sections must also come back with no parent link.
		assertNull(s11.getParent());
		// The second format gets its own section, not one carried over from the first.
		assertEquals("S3", layout.getFmts().get(1).getSections().get(0).getAttributes().get("Nam"));
	}
}
