package it.zenviro.transformer.smeupobj.input;

import java.util.ArrayList;
import java.util.List;

/**
 * Input fields shown together.
 */
public class InputFieldGroup {

	private final String name;
	private final List<InputField> fields = new ArrayList<>();

	/**
	 * @param name name of the group, may be null
	 */
	public InputFieldGroup(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<InputField> getFields() {
		return fields;
	}
}
