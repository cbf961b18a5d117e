package it.zenviro.loocup.connector.reader;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;

/**
 * Reads the Messaggio the reader stands on as a popup message, consuming nothing.
 */
public class XMLToMessageWithPopup {

	public static TelbetixMessage transform(XMLEventReader reader) throws XMLStreamException {
		TelbetixMessage message = new XMLToMessage().apply(reader.peek().asStartElement());
		message.setPopup(true);
		return message;
	}
}
