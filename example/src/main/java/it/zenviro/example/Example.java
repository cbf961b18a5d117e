package it.zenviro.example;

import it.zenviro.transformer.table.TelbetixTable;
import it.zenviro.transformer.tree.TelbetixTreeNode;
import it.zenviro.webapp.telbetix.model.facade.GenericTelbetixFacade;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;

/**
 * Starts the back end in a CDI container and runs the facade's calls against the connector
 * stand-in, printing each result.
 */
public class Example {

	public static void main(String[] args) {
		try (WeldContainer container = new Weld().initialize()) {
			GenericTelbetixFacade facade = container.select(GenericTelbetixFacade.class).get();

			TelbetixTable table = facade.getTelbetixTable("customerTable", "IT");
			System.out.println("Table columns:");
			// The class is shown only when the column defines one, and hidden columns are marked.
			table.getColumns().forEach(c -> System.out.println("  " + c.getCode() + " '" + c.getText() + "'"
					+ (c.isTelbetixClassDefined() ? " class " + c.getCanonicalForm() : "") + (c.isHidden() ? " hidden" : "")));
			System.out.println("Table rows:");
			table.getRows().forEach(row -> {
				StringBuilder line = new StringBuilder(" ");
				// Cells appear in column order, and columns missing from a row are not printed.
				row.forEach((code, object) -> line.append(" ").append(code).append("=").append(object.getCodice()));
				System.out.println(line);
			});

			System.out.println("Tree:");
			// The root has no content, so printing starts from its children.
			facade.getTelbetixTreeNode("customerTree", "IT").getChildren().forEach(node -> print(node, "  "));

			System.out.println("XML by FUN name:");
			System.out.println(facade.getTelbetixXML("customerXML", "C001", "FULL"));
			System.out.println("XML by literal FUN:");
			// {0} is filled with IT before the FUN runs.
			System.out.println(facade.getTelbetixXMLByLiteralFUN("CUSTOMERS(COUNT;{0})", "IT"));
			System.out.println("Connection metadata:");
			System.out.println(facade.getConnectionMetaData());
		}
	}

	private static void print(TelbetixTreeNode node, String indent) {
		// Pre-order: a node prints before its children, and each level adds two spaces of indent.
		System.out.println(indent + node.getContent().getCanonicalForm() + " " + node.getContent().getTesto());
		node.getChildren().forEach(child -> print(child, indent + "  "));
	}
}
