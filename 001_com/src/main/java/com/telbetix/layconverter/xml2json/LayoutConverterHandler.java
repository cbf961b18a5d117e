package com.telbetix.layconverter.xml2json;

import com.telbetix.layconverter.xml2json.dto.Layout;
import com.telbetix.layconverter.xml2json.dto.LayoutField;
import com.telbetix.layconverter.xml2json.dto.LayoutFormat;
import com.telbetix.layconverter.xml2json.dto.LayoutSection;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds a Layout. Each Layout element opens a new format, Sez elements nest
 * sections, and Fld elements add fields to the innermost open section.
 */
public class LayoutConverterHandler extends DefaultHandler {
	
	// Data structure fields
	private Layout layout;
	private LayoutFormat format;
	private LayoutSection section;

	public LayoutConverterHandler() {
		super();
	}
	
	@Override
	public void startDocument() {
		layout = new Layout();
	}
	
	@Override
	public void endDocument() {
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		switch (qName) {
		case "Layout":
			format = new LayoutFormat();
			layout.getFmts().add(format);
			// A new format starts with no open section, so its first Sez becomes a top-level
			// section of this format.
			section = null;
			for (int i = 0; i < attributes.getLength(); i++) {
				format.getAttributes().put(attributes.getQName(i), attributes.getValue(i));
			}
			break;
			
		case "Sez":
			// A Sez outside any Layout element is ignored.
			if (format != null) {
				if (section == null) {
					section = new LayoutSection();
					format.getSections().add(section);
				} else {
					// nested section: the constructor attaches it to the current one
					section = new LayoutSection(section);
				}
				for (int i = 0; i < attributes.getLength(); i++) {
					section.getAttributes().put(attributes.getQName(i), attributes.getValue(i));
				}
			}
			break;
			
		// A Fld with no open section is dropped.
		case "Fld":
			// Create a new bean 
			if (section != null) {
				LayoutField field = new LayoutField(); 
				section.getFields().add(field);
				for (int i = 0; i < attributes.getLength(); i++) {
					field.getAttributes().put(attributes.getQName(i), attributes.getValue(i));
				}
			}
			break;
			
		}
	}




	@Override
	public void endElement(String uri, String localName, String qName) throws
	SAXException {
		switch (qName) {
			case "Layout":
				format = null;
				break;
				
			case "Sez":
				// Closing a section reopens its parent. A top-level section has no parent, so the
				// next Sez starts a new top-level one. An ignored Sez opened no section.
				if (section != null)
					section = section.getParent();
				break;
		}
	}

	public Layout getLayout() {
		// Calls cleanup every time before returning. The layout only exists once startDocument has
		// run.
		this.layout.cleanup();
		return this.layout;
	}
}
