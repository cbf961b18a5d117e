/*
 * Builds the field descriptors of one layout section, all sharing the same table. apply hands the
 * reader to XMLToList with the element names Fld and Sez. transform then builds one object per
 * call from the Nam and Cmp attributes of the start element the reader is positioned on.
 */
package it.zenviro.transformer.out;

import it.zenviro.transformer.table.TelbetixTable;
import it.zenviro.transformer.util.XMLToList;

import java.util.LinkedList;
import java.util.Optional;
import java.util.function.Function;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;

public class OutObjectTransformer implements Function<XMLEventReader, LinkedList<OutObject>> {
	private final TelbetixTable table;

	public OutObjectTransformer(final TelbetixTable table) {
		this.table = table;
	}

	@Override
	public LinkedList<OutObject> apply(final XMLEventReader reader) {
		final LinkedList<OutObject> obj = new LinkedList<OutObject>();
		try {
			obj.addAll(XMLToList.extractList(t -> transform(t, table), "Fld", reader, "Sez"));
		} catch (final XMLStreamException e) {
			// Stream errors are rethrown unchecked because Function.apply cannot declare checked
			// exceptions.
			throw new RuntimeException(e);
		}
		return obj;
	}

	private static OutObject transform(final XMLEventReader reader, final TelbetixTable table) {
		final OutObject obj = new OutObject(table);
		try {
			// Peek leaves the element unconsumed for XMLToList; a missing attribute leaves the
			// matching field null.
			final StartElement element = reader.peek().asStartElement();
			final Optional<Attribute> name = Optional
					.ofNullable(element.getAttributeByName(new QName("Nam")));
			final Optional<Attribute> cmp = Optional
					.ofNullable(element.getAttributeByName(new QName("Cmp")));
			name.ifPresent(att -> obj.setColumnName(att.getValue()));
			cmp.ifPresent(att -> obj.setGraphComp(att.getValue()));
		} catch (final XMLStreamException e) {
			throw new RuntimeException(e);
		}
		return obj;
	}
}
