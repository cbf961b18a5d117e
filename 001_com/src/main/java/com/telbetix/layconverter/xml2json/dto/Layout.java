package com.telbetix.layconverter.xml2json.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * The formats read from a layout XML.
 */
public class Layout {

	private final List<LayoutFormat> fmts = new ArrayList<>();

	public List<LayoutFormat> getFmts() {
		return fmts;
	}

	/**
	 * Drops every section's link to its parent, needed only while parsing, so the layout is a
	 * plain tree.
	 */
	public void cleanup() {
		fmts.forEach(Layout::cleanup);
	}

	private static void cleanup(AbstractLayoutSectionContainer container) {
		for (LayoutSection section : container.getSections()) {
			section.setParent(null);
			cleanup(section);
		}
	}
}
