/*
 * Holds one setup field's configuration as read by SetupDefaults: a fixed name plus an optional
 * component, extension and combo values, and two flags.
 */
package it.zenviro.setup;

import it.zenviro.transformer.smeupobj.TelbetixObject;

import java.text.MessageFormat;
import java.util.List;

public class SetupField {

	private static final String TO_STRING_PATTERN = "name: {0}, cmp: {1}";
	private final String name;
	private String ext;
	private String graphComp;
	private boolean comboValuesFromData;
	private boolean devModeOnly;
	/**
	 * Stays null unless the loader supplies a non-empty list, and both boolean flags default to
	 * false when their attribute is absent.
	 */
	private List<TelbetixObject> comboValues;

	public SetupField(String name) {
		this.name = name;
	}

	public List<TelbetixObject> getComboValues() {
		return comboValues;
	}

	public String getExt() {
		return ext;
	}

	public String getGraphComp() {
		return graphComp;
	}

	public String getName() {
		return name;
	}

	public boolean isComboValuesFromData() {
		return comboValuesFromData;
	}

	public void setComboValues(List<TelbetixObject> comboValues) {
		this.comboValues = comboValues;
	}

	public void setComboValuesFromData(boolean comboValuesFromData) {
		this.comboValuesFromData = comboValuesFromData;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setGraphComp(String graphComp) {
		this.graphComp = graphComp;
	}

	public boolean isDevModeOnly() {
		return devModeOnly;
	}

	public void setDevModeOnly(boolean devModeOnly) {
		this.devModeOnly = devModeOnly;
	}

	@Override
	public String toString() {
		// Only the name and cmp appear, so a field named city with no component prints { name:
		// city, cmp: null }.
		return "{ " + MessageFormat.format(TO_STRING_PATTERN, getName(), getGraphComp()) + " }";
	}
}
