package com.telbetix.layconverter.xml2json.dto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attributes and child sections shared by formats and sections.
 */
public abstract class AbstractLayoutSectionContainer {

	private Map<String, String> attributes;
	private List<LayoutSection> sections;

	public Map<String, String> getAttributes() {
		// Created on first access, like the sections below.
		if (this.attributes == null) {
			this.attributes = new HashMap<>();
		}
		return this.attributes;
	}

	public List<LayoutSection> getSections() {
		if (this.sections == null) {
			this.sections = new ArrayList<>();
		}
		return this.sections;
	}
}
