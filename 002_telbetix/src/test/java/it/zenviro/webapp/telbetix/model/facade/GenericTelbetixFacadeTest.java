package it.zenviro.webapp.telbetix.model.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import it.zenviro.transformer.table.TelbetixTable;
import it.zenviro.transformer.tree.TelbetixTreeNode;

import java.io.IOException;
import java.nio.file.Files;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the facade and the DAO as the container joins them, against the connector stand-in.
 */
public class GenericTelbetixFacadeTest {

	/**
	 * As a class rule, the folder exists before start runs and is deleted after every test has
	 * finished.
	 */
	@ClassRule
	public static final TemporaryFolder FOLDER = new TemporaryFolder();
	private static WeldContainer container;
	private static GenericTelbetixFacade facade;

	@BeforeClass
	public static void start() {
		// ConnectionFactory reads this property on each getConnection, so it must be set before
		// any facade call.
		System.setProperty("telbetix.connector.folder", FOLDER.getRoot().getPath());
		container = new Weld().initialize();
		facade = container.select(GenericTelbetixFacade.class).get();
	}

	@AfterClass
	public static void stop() {
		container.close();
	}

	private static void respond(String file, String xml) throws IOException {
		// The file name must be the filled FUN with each character other than a letter, a digit,
		// '.', '-' or '_' replaced by '_', followed by ".xml".
		Files.writeString(FOLDER.getRoot().toPath().resolve(file), xml);
	}

	@Test
	public void tableByFunName() throws IOException {
		respond("CUSTOMERS_TABLE_DE_.xml", "<Table><Column Cod=\"COD\" Testo=\"Customer\" Tipo=\"CN\" Parametro=\"CLI\"/>"
				+ "<Column Cod=\"NOT\" Hidden=\"1\"/><Row COD=\"C1\" NOT=\"x\"/><Row COD=\"C2\"/></Table>");
		TelbetixTable table = facade.getTelbetixTable("customerTable", "DE");

		assertEquals("Customer", table.getColumnByName("COD").getText());
		assertTrue(table.getColumnByName("NOT").isHidden());
		// NOT has no Tipo or Parametro, so its column has no class.
		assertFalse(table.getColumnByName("NOT").isTelbetixClassDefined());
		assertEquals("CN;CLI;C2", table.getColumnValues("COD").get(1).getCanonicalForm());
		// The second Row has no NOT attribute, so that cell is absent and index 1 holds null.
		assertNull(table.getColumnValues("NOT").get(1));
	}

	@Test
	public void treeByFunName() throws IOException {
		// C1 has the children O1 and O2, O2 has the child R1, and C2 is C1's sibling, which checks
		// recursion at several depths.
		respond("CUSTOMERS_TREE_DE_.xml", "<Tree><Node Tipo=\"CN\" Parametro=\"CLI\" Codice=\"C1\" Testo=\"Rossi\">"
				+ "<Node Codice=\"O1\"/><Node Codice=\"O2\"><Node Codice=\"R1\"/></Node></Node><Node Codice=\"C2\"/></Tree>");
		TelbetixTreeNode root = facade.getTelbetixTreeNode("customerTree", "DE");

		assertEquals(2, root.getChildren().size());
		TelbetixTreeNode customer = root.getChildren().get(0);
		assertEquals("Rossi", customer.getContent().getTesto());
		assertEquals("R1", customer.getChildren().get(1).getChildren().get(0).getContent().getCodice());
		assertEquals("C2", root.getChildren().get(1).getContent().getCodice());
	}

	@Test
	public void xmlByFunNameAndByLiteralFun() throws IOException {
		respond("CUSTOMERS_DETAIL_C1_FULL_.xml", "<Customer/>");
		respond("PING_1_2_.xml", "<Pong/>");
		assertEquals("<Customer/>", facade.getTelbetixXML("customerXML", "C1", "FULL"));
		assertEquals("<Pong/>", facade.getTelbetixXMLByLiteralFUN("PING({0};{1})", "1", "2"));
	}

	@Test
	public void connectionMetaDataNamesTheFolder() {
		assertTrue(facade.getConnectionMetaData().contains(FOLDER.getRoot().getAbsolutePath()));
	}

	@Test
	public void funNameNotConfiguredFails() {
		// The name appears in the message, as FUNProvider.getFUN builds it.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> facade.getTelbetixXML("unknownFun"));
		assertTrue(e.getMessage().contains("unknownFun"));
	}
}
