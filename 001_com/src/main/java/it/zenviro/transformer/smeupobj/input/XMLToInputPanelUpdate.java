/*
 * Turns a StAX event stream into panel responses: toInputPanelResponse builds one
 * InputPanelResponse from a single Line, and toInputPanelResponseFromList builds a
 * MultiInputPanelResponse with one entry per Line. Both loops peek at the current event, branch on
 * the tag's local name, and track context with boolean flags that are set on a start tag and
 * cleared on the matching end tag. The single nextEvent at the bottom of each loop is the only
 * regular advance. Nested parsers (variables, popup messages, menu buttons) are handed the same
 * reader and may consume further events.
 */
package it.zenviro.transformer.smeupobj.input;

import it.zenviro.loocup.connector.reader.XMLToAction;
import it.zenviro.loocup.connector.reader.XMLToMessage;
import it.zenviro.loocup.connector.reader.XMLToMessageWithPopup;
import it.zenviro.setup.TelbetixVariables;
import it.zenviro.setup.XMLToSetupVariables;
import it.zenviro.transformer.table.form.InputPanelResponse;
import it.zenviro.transformer.table.form.InputPanelUpdateResponse;
import it.zenviro.transformer.table.form.MultiInputPanelResponse;

import java.util.LinkedList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLToInputPanelUpdate {

	private static final Logger LOGGER = LoggerFactory.getLogger(XMLToInputPanelUpdate.class);

	private static final String FIELD_TAG_NAME = "Field";
	private static final String LINE_TAG_NAME = "Line";
	private static final String COMANDI_TAG_NAME = "Comandi";
	private static final String OGGETTO_TAG_NAME = "Oggetto";
	private static final String ACTIONS_TAG_NAME = "Actions";
	private static final String ACTION_TAG_NAME = "Action";
	private static final String COD_ATTR_NAME = "Cod";
	private static final String VAL_ATTR_NAME = "Val";
	private static final String UPD_ATTR_NAME = "Upd";
	private static final String ID_ATTR_NAME = "Id";
	private static final String ROW_ATTR_NAME = "Row";
	static final String MESSAGGIO_TAG_NAME = "Messaggio";
	static final String MESSAGGI_TAG_NAME = "Messaggi";
	static final String VARIABLES_TAG_NAME = "Variables";

	/**
	 * legge l'xml con StAX
	 */
	public static InputPanelResponse toInputPanelResponse(XMLEventReader xmlEventReader) throws XMLStreamException{
		String fieldName;
		String val;
		// Holds the Field being read until its end tag, so a Messaggio nested inside a Field
		// becomes that field's message instead of a response message.
		InputField inputField = null;
		boolean inline = false;
		boolean inmessages = false;
		boolean incomandi = false;
		boolean inactions = false;
		InputPanelResponse response = new InputPanelResponse();
		List<InputField> fields = new LinkedList<>();
		List<InputButton> commands = new LinkedList<>();
		while (xmlEventReader.hasNext()) {
			// Peeking keeps the tag as the reader's current event, so parsers handed
			// xmlEventReader below start from this tag; the advance happens once, at the end of
			// the loop.
			XMLEvent event = xmlEventReader.peek();
			if (event.isStartElement()) {
				StartElement element = event.asStartElement();
				LOGGER.debug("OPEN_TAG: " + element.getName().getLocalPart());
				
				String vLocalPart = element.getName().getLocalPart();
				switch (vLocalPart) {
				case LINE_TAG_NAME:
					// getAttributeByName returns null when the attribute is absent, so a Line
					// without Id or Upd fails here with a NullPointerException.
					final String opId = element.getAttributeByName(new QName(ID_ATTR_NAME)).getValue();
					final String upd = element.getAttributeByName(new QName(UPD_ATTR_NAME)).getValue();
					// Only Id "0" is accepted; for example Id="1" throws IllegalStateException and
					// ends the whole parse.
					if (!"0".equalsIgnoreCase(opId))
						throw new IllegalStateException("Line Id must be 0, it is" + opId);
					response.setUpdate(upd);
					inline = true;
					break;
				case MESSAGGI_TAG_NAME:
					inmessages = true;
					break;
				case FIELD_TAG_NAME:
					// A Field outside a Line is ignored.
					if (inline) {
						fieldName = element.getAttributeByName(new QName(COD_ATTR_NAME)).getValue();
						val = element.getAttributeByName(new QName(VAL_ATTR_NAME)).getValue();
						InputFieldPlaceHolder f = new InputFieldPlaceHolder();
						f.setName(fieldName);
						f.setValue(val);
						fields.add(f);
						inputField = f;
					}
					break;
				case MESSAGGIO_TAG_NAME:
					// Routing order: a field's own message first, then a message directly in a
					// Line, then the popup form inside Messaggi, and otherwise a plain message on
					// the response.
					if (null != inputField) {
						inputField.setMessage(new XMLToMessage().apply(element));
					} else if (inline) {
						response.getMessages().add(new XMLToMessage().apply(element));
					} else {
						if (inmessages) {
							response.getMessages().add(XMLToMessageWithPopup.transform(xmlEventReader));
						} else {
							response.getMessages().add(new XMLToMessage().apply(element));
						}
					}
					break;
				case VARIABLES_TAG_NAME:
					TelbetixVariables variables = new XMLToSetupVariables().apply(xmlEventReader);
					response.setVariables(variables);
					break;
				case COMANDI_TAG_NAME:
					incomandi = true;
					break;
				case OGGETTO_TAG_NAME:
					if (incomandi) {
						// For a menu button this also reads the child Oggetto events, moving the
						// reader forward.
						InputButton button = parseOggetto(element, xmlEventReader);
						commands.add(button);
					}
					break;
				case ACTIONS_TAG_NAME:
					inactions = true;
					break;
				case ACTION_TAG_NAME:
					if (inactions)
						response.getActions().add(new XMLToAction().apply(element));
					break;
				default:
					break;
				}
			} else if (event.isEndElement()) {
				EndElement element = event.asEndElement();
				LOGGER.debug("CLOSE_TAG: " + element.getName().getLocalPart());
				
				String vLocalPart = element.getName().getLocalPart();
				if (LINE_TAG_NAME.equals(vLocalPart)) {
					inline = false;
				} else if (FIELD_TAG_NAME.equals(vLocalPart)) {
					inputField = null;
				} else if (MESSAGGI_TAG_NAME.equals(vLocalPart)) {
					inmessages = false;
				} else if (COMANDI_TAG_NAME.equals(vLocalPart)) {
					incomandi = false;
				} else if (ACTIONS_TAG_NAME.equals(vLocalPart)) {
					inactions = false;
				}
			}
			// Nested parsers may already have consumed the last event, hence the hasNext check
			// before advancing.
			if (xmlEventReader.hasNext())
				xmlEventReader.nextEvent();
		}
		InputPanelUpdateResponse updResp = new InputPanelUpdateResponse();
		response.setUpdateResponse(updResp);
		// Empty lists leave the update response's fields and commands unset rather than setting
		// them to empty lists.
		if (!fields.isEmpty())
			updResp.setFields(fields);
		if (!commands.isEmpty())
			updResp.setCommands(commands);
		// Message levels of zero or below are raised to 1; for example levels 0 and -2 both become
		// 1, and 3 stays 3.
		response.getMessages().stream().filter(m->m.getLivello()<=0).forEach(m->m.setLivello(1));
		return response;
	}

	/**
	 * Builds the button from the Oggetto start tag. When tipo is "menu", it also collects the
	 * directly following empty Oggetto elements as its children.
	 */
	private static InputButton parseOggetto(StartElement element, XMLEventReader xmlEventReader) throws XMLStreamException {
		//parsing del primo bottone
		InputButton button = new XMLToInputButton().apply(element);
		List<InputButton> childCommands = new LinkedList<>();
		//qualora questo bottone sia di tipo menu, stiamo leggendo un dropdown
		boolean isDropDownBtn = false;

		// A missing tipo attribute gives a plain button, and the reader is not touched.
		Attribute tipoAttribute = element.getAttributeByName(new QName("tipo"));

		if(tipoAttribute != null) {
			isDropDownBtn = "menu".equalsIgnoreCase(tipoAttribute.getValue());
		}

		if(isDropDownBtn) {
			// The reader is still on the parent start element, which is skipped first. Only an
			// Oggetto whose end immediately follows its start is taken as a child. The loop stops
			// before the next Oggetto end, which it leaves for the caller's loop to consume.
			xmlEventReader.nextEvent();
			while (xmlEventReader.hasNext()) {
				if (xmlEventReader.peek().isEndElement() && OGGETTO_TAG_NAME.equals(xmlEventReader.peek().asEndElement().getName().getLocalPart())) {
					break;
				}
				XMLEvent childEvent = xmlEventReader.nextEvent();
				if(childEvent.isStartElement() && OGGETTO_TAG_NAME.equals(childEvent.asStartElement().getName().getLocalPart())) {
					StartElement childStartElement = childEvent.asStartElement();
	
					if(xmlEventReader.peek().isEndElement() && OGGETTO_TAG_NAME.equals(xmlEventReader.peek().asEndElement().getName().getLocalPart())) {
						childCommands.add(new XMLToInputButton().apply(childStartElement));
						xmlEventReader.nextEvent(); // Skippa il prossimo evento XMLEvent (in questo caso, lEndElement del child se appunto verificasse leventuale condizione)
					}
	
				}
			}
		}

		// Children are set only when at least one was found; otherwise the button's children list
		// is created empty when it is first read.
		if(isDropDownBtn) {
			if(!childCommands.isEmpty()) {
				button.setChildren(childCommands);
			}
		}

		return button;
	}

	/**
	 * Each Line with a positive Row becomes its own InputPanelResponse, with a fresh field list.
	 * It is completed and added to the multi response when its end tag is met. Variables, actions
	 * and messages outside fields go to the shared multi response.
	 */
	public static MultiInputPanelResponse toInputPanelResponseFromList(XMLEventReader xmlEventReader) throws XMLStreamException {
		String fieldName;
		String val;
		MultiInputPanelResponse response = new MultiInputPanelResponse();
		InputPanelResponse res = new InputPanelResponse();
		List<InputField> fields = null;
		InputField inputField = null;
		int dataRowId;
		boolean inline = false;
		boolean inactions = false;
		// -1 marks "not inside a valid Line" and is restored at every Line end.
		dataRowId = -1;
		while (xmlEventReader.hasNext()) {
			XMLEvent event = xmlEventReader.peek();
			if (event.isStartElement()) {
				StartElement element = event.asStartElement();
				String vLocalPart = element.getName().getLocalPart();
				LOGGER.debug("OPEN_TAG: {}", vLocalPart);
				if (LINE_TAG_NAME.equals(vLocalPart)) {
					try {
						// When Row is not a number, the stack trace is printed and dataRowId keeps
						// -1, so Row="x" leads to the exception below with value -1.
						dataRowId = Integer.parseInt(element.getAttributeByName(new QName(ROW_ATTR_NAME)).getValue());
					}catch(final NumberFormatException e) {
						e.printStackTrace();
					}
					// Row 0 or negative is rejected, for example Row="0" throws
					// IllegalStateException.
					if(dataRowId <= 0)
						throw new IllegalStateException("Row must be greater than 0, it is"+dataRowId);
					inline = true;
					res = new InputPanelResponse();
					res.setId(dataRowId);
					res.setUpdate(element.getAttributeByName(new QName(UPD_ATTR_NAME)).getValue());
					fields = new LinkedList<>();
				} else
				if (FIELD_TAG_NAME.equals(vLocalPart)) {
					// A Field is kept only inside a Line that has a valid row, since fields is
					// null outside one.
					if (inline && dataRowId > 0) {
						fieldName = element.getAttributeByName(new QName(COD_ATTR_NAME)).getValue();
						val = element.getAttributeByName(new QName(VAL_ATTR_NAME)).getValue();
						InputFieldPlaceHolder f = new InputFieldPlaceHolder();
						f.setName(fieldName);
						f.setValue(val);
						fields.add(f);
						inputField = f;
					}
				} else
				if(MESSAGGIO_TAG_NAME.equals(vLocalPart)) {
					if (null != inputField) {
						inputField.setMessage(new XMLToMessage().apply(element));
					} else {
						// There is no Messaggi flag here: every message not inside a Field is read
						// by the popup parser, including messages inside a Line.
						response.getMessages().add(XMLToMessageWithPopup.transform(xmlEventReader));
					}
				} else
				if(VARIABLES_TAG_NAME.equals(vLocalPart)) {
					TelbetixVariables variables = new XMLToSetupVariables().apply(xmlEventReader);
					response.setVariables(variables);
				} else
				if(ACTIONS_TAG_NAME.equals(vLocalPart)) {
					inactions = true;
				} else
				if(ACTION_TAG_NAME.equals(vLocalPart)) {
					if (inactions)
						response.getActions().add(new XMLToAction().apply(element));
				}
			} else if (event.isEndElement()) {
				EndElement element = event.asEndElement();
				LOGGER.debug("CLOSE_TAG: " + element.getName().getLocalPart());
				String vLocalPart = element.getName().getLocalPart();
				// At each Line end, levels are normalised over all messages collected so far, and
				// the row's fields are wrapped in an update response. The row is then added to the
				// result.
				if (LINE_TAG_NAME.equals(vLocalPart)) {
					inline = false;
					dataRowId=-1;
					response.getMessages().stream().filter(m->m.getLivello()<=0).forEach(m->m.setLivello(1));
					InputPanelUpdateResponse updResp = new InputPanelUpdateResponse();
					res.setUpdateResponse(updResp);
					updResp.setFields(fields);
					response.add(res);
					// Clearing res and fields means the next Line must create both again before
					// any Field can be stored.
					res = null;
					fields = null;
				} else if (FIELD_TAG_NAME.equals(vLocalPart)) {
					inputField = null;
				} else if (ACTIONS_TAG_NAME.equals(vLocalPart)) {
					inactions = false;
				}
			}
			if (xmlEventReader.hasNext())
				xmlEventReader.nextEvent();
		}
		return response;
	}
}
