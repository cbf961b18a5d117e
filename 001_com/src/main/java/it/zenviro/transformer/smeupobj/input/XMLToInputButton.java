package it.zenviro.transformer.smeupobj.input;

import it.zenviro.transformer.smeupobj.XMLToTelbetixObject;

import java.util.function.Function;

import javax.xml.stream.events.StartElement;

/**
 * Reads an Oggetto element into a button for its object.
 */
public class XMLToInputButton implements Function<StartElement, InputButton> {

	@Override
	public InputButton apply(StartElement element) {
		InputButton button = new InputButton();
		button.setTelbetixObject(new XMLToTelbetixObject().apply(element));
		return button;
	}
}
