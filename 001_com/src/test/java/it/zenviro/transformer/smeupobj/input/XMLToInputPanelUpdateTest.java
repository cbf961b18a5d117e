/*
 * Checks how XMLToInputPanelUpdate reads a response document, either as one panel from a Line with
 * Id 0 or as a list of panels from Lines numbered by Row from 1. The single-panel read covers
 * fields with their own messages, messages at line, popup and panel level, commands with nested
 * menus, Sch and Loo variables, and actions. A Line Id other than 0 and a Row of 0 both fail with
 * IllegalStateException.
 */
package it.zenviro.transformer.smeupobj.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telbetix.service.dto.VariablesDTO;

import it.zenviro.loocup.connector.reader.TelbetixMessage;
import it.zenviro.transformer.table.form.InputPanelResponse;
import it.zenviro.transformer.table.form.MultiInputPanelResponse;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;

import org.junit.Test;

public class XMLToInputPanelUpdateTest {

	/**
	 * Builds a StAX event reader over the given text.
	 */
	private static XMLEventReader reader(String xml) throws Exception {
		return XMLInputFactory.newInstance().createXMLEventReader(new StringReader(xml));
	}

	@Test
	public void readsOneLineWithMessagesCommandsVariablesAndActions() throws Exception {
		// One line with two fields, the first holding its own message, followed by a line message
		// of level -2, a popup message, a panel message without a level, a menu with two children,
		// a CN command, variables and one action.
		InputPanelResponse response = XMLToInputPanelUpdate.toInputPanelResponse(reader("<Rsp>"
				+ "<Line Id=\"0\" Upd=\"1\"><Field Cod=\"F1\" Val=\"V1\"><Messaggio Livello=\"2\" Testo=\"Bad\"/></Field>"
				+ "<Field Cod=\"F2\" Val=\"V2\"/><Messaggio Livello=\"-2\" Testo=\"Line\"/></Line>"
				+ "<Messaggi><Messaggio Livello=\"3\" Testo=\"Popup\"/></Messaggi><Messaggio Testo=\"Panel\"/>"
				+ "<Comandi><Oggetto tipo=\"menu\" Codice=\"MENU\"><Oggetto Codice=\"A\"/><Oggetto Codice=\"B\"/></Oggetto>"
				+ "<Oggetto Tipo=\"CN\" Parametro=\"CLI\" Codice=\"*UPDATE\" I=\"save\"/></Comandi>"
				+ "<Variables><Sch Val=\"X=1\"/><Loo Val=\"Y=2\"/></Variables><Actions><Action Exec=\"refresh\"/></Actions></Rsp>"));

		assertEquals("1", response.getUpdate());
		List<InputField> fields = response.getUpdateResponse().getFields();
		assertEquals("F2=V2", fields.get(1).getName() + "=" + fields.get(1).getValue());
		assertEquals("Bad", fields.get(0).getMessage().getTesto());
		// The field's message stays on the field with its level 2 and is not among the three
		// response messages.
		assertEquals(2, fields.get(0).getMessage().getLivello());
		List<TelbetixMessage> messages = response.getMessages();
		// Expected order is line, popup, panel; the line message of level -2 and the panel message
		// without a level both come out as level 1, and only the message inside Messaggi is a
		// popup.
		assertEquals(Arrays.asList("Line1false", "Popup3true", "Panel1false"), Arrays.asList(
				messages.stream().map(m -> m.getTesto() + m.getLivello() + m.isPopup()).toArray()));
		List<InputButton> commands = response.getUpdateResponse().getCommands();
		// Two commands: the menu, whose children are kept inside it rather than listed, and the CN
		// object.
		assertEquals(2, commands.size());
		assertEquals("B", commands.get(0).getChildren().get(1).getTelbetixObject().getCodice());
		assertEquals("CN;CLI;*UPDATE", commands.get(1).getTelbetixObject().getCanonicalForm());
		assertEquals("save", commands.get(1).getIcon());
		// VariablesDTO splits the read variables into Sch and Loo expressions.
		VariablesDTO variables = new VariablesDTO(response.getVariables());
		assertEquals(Arrays.asList("X=1"), variables.getSchExpressions());
		assertEquals(Arrays.asList("Y=2"), variables.getLooExpressions());
		assertFalse(variables.isEmpty());
		// An action keeps its attributes as a map by name.
		assertEquals("refresh", response.getActions().get(0).getAttributes().get("Exec"));
	}

	@Test
	public void menuWithNoChildrenKeepsTheNextCommand() throws Exception {
		List<InputButton> commands = XMLToInputPanelUpdate.toInputPanelResponse(reader("<Rsp><Comandi>"
				+ "<Oggetto tipo=\"menu\" Codice=\"MENU\"/><Oggetto Codice=\"A\"/></Comandi></Rsp>"))
				.getUpdateResponse().getCommands();
		// A menu without children does not take the following Oggetto as its child.
		assertEquals(2, commands.size());
		assertTrue(commands.get(0).getChildren().isEmpty());
		assertEquals("A", commands.get(1).getTelbetixObject().getCodice());
	}

	@Test(expected = IllegalStateException.class)
	public void lineIdOtherThanZeroFails() throws Exception {
		XMLToInputPanelUpdate.toInputPanelResponse(reader("<Rsp><Line Id=\"3\" Upd=\"1\"/></Rsp>"));
	}

	@Test
	public void readsOneResponsePerRow() throws Exception {
		// Two lines with Rows 1 and 2, and the second line holds a message with no level.
		MultiInputPanelResponse response = XMLToInputPanelUpdate.toInputPanelResponseFromList(reader("<Rsp>"
				+ "<Line Row=\"1\" Upd=\"U\"><Field Cod=\"F\" Val=\"1\"/></Line>"
				+ "<Line Row=\"2\" Upd=\"I\"><Field Cod=\"F\" Val=\"2\"/><Messaggio Testo=\"Shared\"/></Line></Rsp>"));

		List<InputPanelResponse> rows = response.getResponses();
		assertEquals(2, rows.size());
		// Each panel takes its id from Row and its update from Upd, so the second reads "2 I 2".
		assertEquals("2 I 2", rows.get(1).getId() + " " + rows.get(1).getUpdate() + " "
				+ rows.get(1).getUpdateResponse().getFields().get(0).getValue());
		assertEquals(1, rows.get(0).getId());
		// A message inside a line ends up on the list response's messages as a popup of level 1.
		assertTrue(response.getMessages().get(0).isPopup());
		assertEquals(1, response.getMessages().get(0).getLivello());
	}

	@Test(expected = IllegalStateException.class)
	public void rowZeroFails() throws Exception {
		XMLToInputPanelUpdate.toInputPanelResponseFromList(reader("<Rsp><Line Row=\"0\" Upd=\"U\"/></Rsp>"));
	}
}
