/*
 * Section node holding its fields and child sections, with a parent link for walking back up the
 * tree.
 */
package com.telbetix.layconverter.xml2json.dto;

import java.util.ArrayList;
import java.util.List;

public class LayoutSection extends AbstractLayoutSectionContainer {

	private List<LayoutField> fields;
	private LayoutSection parentSection;
	
	public LayoutSection() {
	}

	/**
	 * Links both ways: stores the parent and appends itself to the parent's sections, so the
	 * parent must not be null.
	 */
	public LayoutSection(LayoutSection parentSection) {
		this.parentSection = parentSection;
		this.parentSection.getSections().add(this);
	}

	public List<LayoutField> getFields() {
		if (this.fields == null) {
			this.fields = new ArrayList<>();
		}
		return this.fields;
	}
	
	public void setFields(List<LayoutField> fields) {
		this.fields = fields;
	}

	public LayoutSection getParent() {
		return parentSection;
	}

	public void setParent(LayoutSection parentSection) {
		this.parentSection = parentSection;
	}
}
