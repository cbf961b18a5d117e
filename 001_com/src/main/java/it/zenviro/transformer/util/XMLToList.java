package it.zenviro.transformer.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

/**
 * Collects what a function builds from each element of the given names.
 */
public class XMLToList {

	/**
	 * Hands f each start element named tag or one of moreTags, with the reader standing on it. f
	 * may consume that start element and the element's content, but leaves its end tag. Reads to
	 * the end of the element the reader stands in when called, whose end tag stays unread, or to
	 * the end of the stream.
	 */
	public static <T> List<T> extractList(Function<XMLEventReader, T> f, String tag, XMLEventReader reader,
			String... moreTags) throws XMLStreamException {
		final List<String> tags = new ArrayList<>(Arrays.asList(moreTags));
		tags.add(tag);
		final List<T> list = new LinkedList<>();
		int depth = 0;
		while (reader.hasNext()) {
			final XMLEvent event = reader.peek();
			if (event.isEndElement() && depth == 0)
				break;
			if (event.isStartElement() && tags.contains(event.asStartElement().getName().getLocalPart())) {
				list.add(f.apply(reader));
				// f consumed the start element: its end tag is still to come
				if (reader.peek() != event) {
					depth++;
					continue;
				}
			}
			reader.nextEvent();
			if (event.isStartElement())
				depth++;
			else if (event.isEndElement())
				depth--;
		}
		return list;
	}
}
