package it.zenviro.transformer.smeupobj.input;

/**
 * A plain input field with no behaviour of its own.
 */
public class InputFieldPlaceHolder extends InputField {
	private static final long serialVersionUID = 1L;
}
