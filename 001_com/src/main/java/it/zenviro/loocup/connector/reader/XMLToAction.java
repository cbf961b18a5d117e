package it.zenviro.loocup.connector.reader;

import java.util.function.Function;

import javax.xml.stream.events.StartElement;

/**
 * Reads an Action element into an action holding all its attributes.
 */
public class XMLToAction implements Function<StartElement, TelbetixAction> {

	@Override
	public TelbetixAction apply(StartElement element) {
		TelbetixAction action = new TelbetixAction();
		element.getAttributes().forEachRemaining(
				att -> action.getAttributes().put(att.getName().getLocalPart(), att.getValue()));
		return action;
	}
}
