/*
 * Builds a message from a start element's Livello and Testo attributes, without touching the
 * reader, so popup stays false.
 */
package it.zenviro.loocup.connector.reader;

import java.util.Optional;
import java.util.function.Function;

import javax.xml.namespace.QName;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;

/**
 * Reads a Messaggio element: its Testo and its Livello, 0 when missing.
 */
public class XMLToMessage implements Function<StartElement, TelbetixMessage> {

	@Override
	public TelbetixMessage apply(StartElement element) {
		TelbetixMessage message = new TelbetixMessage();
		// Livello must be an integer when present, or parseInt throws NumberFormatException. When
		// it is absent the level keeps the int default 0.
		Optional.ofNullable(element.getAttributeByName(new QName("Livello")))
				.ifPresent(att -> message.setLivello(Integer.parseInt(att.getValue())));
		// A missing Testo leaves the text null.
		message.setTesto(Optional.ofNullable(element.getAttributeByName(new QName("Testo")))
				.map(Attribute::getValue).orElse(null));
		return message;
	}
}
