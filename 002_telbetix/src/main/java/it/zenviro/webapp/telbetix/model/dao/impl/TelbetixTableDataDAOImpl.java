/*
 * Takes a connection from the inherited factory, runs the FUN text, and parses the whole XML
 * answer with StAX into the requested structure. get picks the parser by exact class, with toTable
 * reading the table in one pass and toNode reading each Node recursively under a root without
 * content. The connection is closed on every path, including parse failures and unsupported types.
 */
package it.zenviro.webapp.telbetix.model.dao.impl;

import com.telbetix.comp.api.TelbetixServiceGateway;
import com.telbetix.telbetix.connector.Connection;

import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.smeupobj.XMLToTelbetixObject;
import it.zenviro.transformer.table.Column;
import it.zenviro.transformer.table.TelbetixTable;
import it.zenviro.transformer.tree.TelbetixTreeNode;
import it.zenviro.transformer.util.XMLToList;

import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

/**
 * Runs a FUN through a connection and reads its XML: a table from Column elements (Cod, Testo,
 * the class in Tipo and Parametro, Hidden="1") and Row elements holding each column's code in the
 * attribute named after the column; a tree from nested Node elements (Tipo, Parametro, Codice,
 * Testo, I) under a root without content.
 */
@Stateless
@Local(TelbetixServiceGateway.class)
public class TelbetixTableDataDAOImpl extends AbstractDAOSMEUPImpl implements TelbetixServiceGateway {

	/**
	 * The class is compared with ==, so only TelbetixTable and TelbetixTreeNode themselves are
	 * accepted, not subclasses.
	 */
	@Override
	public <T> T get(Class<T> type, String fun) {
		Connection connection = getConnectionFactory().getConnection();
		try {
			XMLEventReader reader = XMLInputFactory.newInstance()
					.createXMLEventReader(new StringReader(connection.prepareStatement(fun).executeToXMLString()));
			if (type == TelbetixTable.class)
				return type.cast(toTable(reader));
			if (type == TelbetixTreeNode.class) {
				TelbetixTreeNode root = new TelbetixTreeNode();
				// Each top-level Node is read by toNode and added under a root that has no
				// content, so callers start from the root's children.
				XMLToList.extractList(TelbetixTableDataDAOImpl::toNode, "Node", reader).forEach(root::add);
				return type.cast(root);
			}
			// An unsupported type fails only after the FUN has already run, and the finally block
			// still closes the connection.
			throw new IllegalArgumentException("A FUN gives no " + type.getName());
		} catch (XMLStreamException e) {
			// A StAX failure is rethrown unchecked with the FUN text in the message.
			throw new IllegalStateException("The FUN " + fun + " gave no readable XML", e);
		} finally {
			connection.close();
		}
	}

	/**
	 * A single pass means Column elements must come before the Rows, because each Row only looks
	 * up attributes for the columns already read. A cell takes its column's Tipo and Parametro, so
	 * COD="C2" under a CN CLI column becomes CN;CLI;C2.
	 */
	private static TelbetixTable toTable(XMLEventReader reader) throws XMLStreamException {
		TelbetixTable table = new TelbetixTable();
		while (reader.hasNext()) {
			XMLEvent event = reader.nextEvent();
			if (!event.isStartElement())
				continue;
			StartElement element = event.asStartElement();
			if ("Column".equals(element.getName().getLocalPart())) {
				TelbetixObject columnObject = new XMLToTelbetixObject().apply(element);
				// Hidden only when the attribute is exactly "1"; if it is absent or has any other
				// value, the column is visible.
				Attribute hidden = element.getAttributeByName(new QName("Hidden"));
				// The column code comes from Cod and its text from the Testo read into the column
				// object.
				table.getColumns().add(new Column(element.getAttributeByName(new QName("Cod")).getValue(),
						columnObject.getTesto(), columnObject, hidden != null && "1".equals(hidden.getValue())));
			} else if ("Row".equals(element.getName().getLocalPart())) {
				// LinkedHashMap keeps each row's cells in column order.
				Map<String, TelbetixObject> row = new LinkedHashMap<>();
				for (Column column : table.getColumns()) {
					Attribute cell = element.getAttributeByName(new QName(column.getCode()));
					// An attribute missing from the Row leaves that column out of the row map, so
					// a lookup of it gives null rather than an empty object.
					if (cell != null)
						row.put(column.getCode(), new TelbetixObject(column.getColumnObject().getTipo(),
								column.getColumnObject().getParametro(), cell.getValue()));
				}
				table.getRows().add(row);
			}
		}
		return table;
	}

	/**
	 * Reads the Node the reader stands on with its children, leaving its end tag.
	 */
	private static TelbetixTreeNode toNode(XMLEventReader reader) {
		TelbetixTreeNode node = new TelbetixTreeNode();
		try {
			// The next event must be this Node's start tag, since asStartElement fails on any
			// other event; its attributes become the content.
			node.setContent(new XMLToTelbetixObject().apply(reader.nextEvent().asStartElement()));
			// Recurses through the children until this Node ends, which gives depth-first nesting
			// to any depth.
			XMLToList.extractList(TelbetixTableDataDAOImpl::toNode, "Node", reader).forEach(node::add);
		} catch (XMLStreamException e) {
			// toNode declares no checked exception, so the StAX error is rethrown unchecked.
			throw new IllegalStateException(e);
		}
		return node;
	}
}
