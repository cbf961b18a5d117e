package it.zenviro.transformer.smeupobj.input;

import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.table.form.TelbetixForm;

import java.util.ArrayList;
import java.util.List;

/**
 * An input field of a form whose value is the code of the field's object.
 */
public class InputFieldTelbetixTable extends InputField {
	private static final long serialVersionUID = 1L;

	private TelbetixObject telbetixObject = new TelbetixObject();
	private final List<TelbetixObject> telbetixObjectList = new ArrayList<>();

	/**
	 * @param telbetixForm the form the field belongs to; nothing reads it back, so it is not kept
	 */
	public InputFieldTelbetixTable(TelbetixForm telbetixForm) {
	}

	public TelbetixObject getTelbetixObject() {
		return telbetixObject;
	}

	public void setTelbetixObject(TelbetixObject telbetixObject) {
		this.telbetixObject = telbetixObject;
	}

	/**
	 * @return the values held, as objects
	 */
	public List<TelbetixObject> getTelbetixObjectList() {
		return telbetixObjectList;
	}

	/**
	 * True when the field's object is a list (tipo JL).
	 */
	public boolean isJLTelbetixObject() {
		return "JL".equals(telbetixObject.getTipo());
	}

	/**
	 * The class of the list's elements, which the JL's parametro names: JL;CNCLI gives CN;CLI.
	 */
	public TelbetixObject getTelbetixObjectFromJL() {
		String parametro = telbetixObject.getParametro();
		return new TelbetixObject(parametro.substring(0, 2), parametro.substring(2), null);
	}

	/**
	 * Also sets the value as the code of the field's object.
	 */
	@Override
	public void setValue(String value) {
		super.setValue(value);
		telbetixObject.setCodice(value);
	}
}
