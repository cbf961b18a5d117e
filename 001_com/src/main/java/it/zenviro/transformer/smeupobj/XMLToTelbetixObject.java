package it.zenviro.transformer.smeupobj;

import java.util.function.Function;

import javax.xml.namespace.QName;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;

/**
 * Reads an object from the Tipo, Parametro, Codice, Testo and I attributes of an element; a
 * missing attribute leaves its part null.
 */
public class XMLToTelbetixObject implements Function<StartElement, TelbetixObject> {

	@Override
	public TelbetixObject apply(StartElement element) {
		TelbetixObject object = new TelbetixObject(value(element, "Tipo"), value(element, "Parametro"),
				value(element, "Codice"));
		object.setTesto(value(element, "Testo"));
		object.setI(value(element, "I"));
		return object;
	}

	private static String value(StartElement element, String name) {
		Attribute attribute = element.getAttributeByName(new QName(name));
		return attribute == null ? null : attribute.getValue();
	}
}
