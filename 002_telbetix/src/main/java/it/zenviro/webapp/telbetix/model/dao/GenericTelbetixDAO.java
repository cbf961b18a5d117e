package it.zenviro.webapp.telbetix.model.dao;

import it.zenviro.transformer.table.TelbetixTable;
import it.zenviro.transformer.tree.TelbetixTreeNode;

import java.io.Serializable;

/**
 * Each call runs a TELBETIX FUN, either a configured FUN looked up by name or a literal FUN. The
 * placeholders {0}, {1} ... are filled from the arguments with MessageFormat.
 */
public interface GenericTelbetixDAO extends Serializable {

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

    /**
     * Same lookup and formatting as getTelbetixTable, but the result is read as a tree.
     */
    TelbetixTreeNode getTelbetixTreeNode(String funName, String... args);

    /**
     * Esegui la funzione TELBETIX fornita; i parametri vengono sostituiti nella
     * definizione della funzione come placeholders {0} {1} ... {(p.length-1)}
     * 
     * @param fun
     *            funzione da eseguire
     * @param p
     *            array di parametri di tipo String
     * @return
     */
    String getTelbetixXML(String fun, String[] p);

    String getConnectionMetaData();
    
    /**
     * Ottieni xml da una definizione di FUN 
     * 
     * @param fun
     *            funzione con parametri da sostituire
     * @param p
     *            parametri in ordine
     * @return XML prodotto dalla TELBETIX
     */
    String getTelbetixXMLByLiteralFUN(String fun, String[] p);
    
}
