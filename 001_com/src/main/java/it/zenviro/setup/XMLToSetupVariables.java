package it.zenviro.setup;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

/**
 * Reads the Variables element the reader stands on: each Sch, Ssc, Com or Loo child adds its Val
 * to that list. The Variables end tag is left for the caller to consume.
 */
public class XMLToSetupVariables implements Function<XMLEventReader, TelbetixVariables> {

	@Override
	public TelbetixVariables apply(XMLEventReader reader) {
		TelbetixVariables variables = new TelbetixVariables();
		Map<String, List<String>> lists = Map.of("Sch", variables.getSchExpressions(), "Ssc",
				variables.getSscExpressions(), "Com", variables.getComExpressions(), "Loo",
				variables.getLooExpressions());
		try {
			String name = reader.nextEvent().asStartElement().getName().getLocalPart();
			while (!(reader.peek().isEndElement()
					&& name.equals(reader.peek().asEndElement().getName().getLocalPart()))) {
				XMLEvent event = reader.nextEvent();
				if (event.isStartElement()) {
					StartElement element = event.asStartElement();
					List<String> list = lists.get(element.getName().getLocalPart());
					if (list != null)
						list.add(element.getAttributeByName(new QName("Val")).getValue());
				}
			}
		} catch (XMLStreamException e) {
			throw new RuntimeException(e);
		}
		return variables;
	}
}
