package it.zenviro.webapp.telbetix.model.facade;

import it.zenviro.transformer.table.TelbetixTable;
import it.zenviro.transformer.tree.TelbetixTreeNode;

/**
 * Mirrors GenericTelbetixDAO, except that getTelbetixXML and getTelbetixXMLByLiteralFUN take varargs.
 * Callers can list parameters inline instead of building an array.
 */
public interface GenericTelbetixFacade {

    /**
     * Ottieni da TELBETIX
     * 
     * @param funName
     *            String nome della FUN definita in configurazione
     * @param args
     *            eventuali argomenti da passare per il {@link java.text.MessageFormat}
     * @return
     */
    TelbetixTable getTelbetixTable(String funName, String... args);

    TelbetixTreeNode getTelbetixTreeNode(String funName, String... args);

    String getTelbetixXML(String funName, String... args);

    String getConnectionMetaData();
    
    /**
     * Ottieni da TELBETIX
     * 
     * @param fun
     *            funzione con parametri piazzati
     * @param args
     *            eventuali argomenti da passare per il {@link java.text.MessageFormat}
     * @return
     */
    String getTelbetixXMLByLiteralFUN(String fun, String... args);

}
