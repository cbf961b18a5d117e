/*
 * Runs TELBETIX FUNs for the web layer: a FUN text is taken from the FUNProvider by name, or given
 * literally, and its {0}, {1} ... placeholders are filled with MessageFormat. Each call logs the
 * formatted FUN and, during a JSF request, also adds it as an info FacesMessage. Table and tree
 * results come from the injected TelbetixServiceGateway, while the XML and metadata calls open a
 * Connection from the inherited connection factory and close it in a finally block.
 */
package it.zenviro.webapp.telbetix.model.dao.impl;

import com.telbetix.comp.api.TelbetixServiceGateway;
import com.telbetix.telbetix.connector.Connection;

import it.zenviro.transformer.table.TelbetixTable;
import it.zenviro.transformer.tree.TelbetixTreeNode;
import it.zenviro.webapp.telbetix.model.dao.GenericTelbetixDAO;
import it.zenviro.webapp.telbetix.model.dao.impl.conf.FUNProvider;

import java.text.MessageFormat;
import java.util.logging.Logger;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.inject.Inject;

/**
 * Generic dao to get data from TELBETIX
 * 
 */
@Stateless
@Local(GenericTelbetixDAO.class)
public class GenericTelbetixDAOImpl extends AbstractDAOSMEUPImpl implements
        GenericTelbetixDAO {

	private static final long serialVersionUID = 1L;

	private static final Logger LOGGER = Logger.getLogger(GenericTelbetixDAOImpl.class
        .getName());

    @Inject
    private FUNProvider funProvider;

    /**
     * Used by getTelbetixTable and getTelbetixTreeNode; read through getTelbetixServiceGateway,
     * which a subclass can override.
     */
    @Inject
    private TelbetixServiceGateway telbetixTableDataDAO;

    @Override
    public TelbetixTable getTelbetixTable(String funName, String... args) {
        final String sFun = getFunProvider().getFUN(funName);
        // The cast passes the array as the argument list, so element 0 fills {0} and element 1
        // fills {1}; a placeholder with no matching element stays as text, e.g. "X({0};{1})" with
        // ["A"] gives "X(A;{1})".
        final String funAsString = MessageFormat.format(sFun, (Object[])args);
        final String msg = "FUN: " + funAsString;
        LOGGER.info(msg);

        // Outside a JSF request there is no current FacesContext, so the FUN is only logged.
        if (null != FacesContext.getCurrentInstance()) {
            final FacesMessage facesMessage = new FacesMessage(
                    FacesMessage.SEVERITY_INFO, msg, msg);
            FacesContext.getCurrentInstance().addMessage(null, facesMessage);
        }
        // No Connection is opened here; the gateway runs the formatted FUN and returns its result
        // as a table.
        return getTelbetixServiceGateway().get(TelbetixTable.class, funAsString);
    }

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
    @Override
    public String getTelbetixXML(String fun, String[] p)
    {
        // Only the name lookup happens here; formatting, logging and execution are left to
        // getTelbetixXMLByLiteralFUN.
        final String sFun = getFunProvider().getFUN(fun);
        return getTelbetixXMLByLiteralFUN(sFun, p);
    }
    
    /**
     * 
     * @param fun
     *            funzione da eseguire
     * @param p
     *            array di parametri di tipo String
     * @return
     */
    @Override
    public String getTelbetixXMLByLiteralFUN(String fun, String[] p)
    {
        Connection connection = null;
        final String funAsString = MessageFormat.format(fun, (Object[]) p);
        final String msg = "FUN: " + funAsString;

        LOGGER.info(msg);
        if (null != FacesContext.getCurrentInstance()) {
            addInfo(null, msg);
        }

        String dataAsXMLString = null;
        try {
            // If getConnection throws, connection stays null and close is skipped; otherwise the
            // connection is closed even when execution fails, and the exception still propagates.
            connection = getConnectionFactory().getConnection();
            dataAsXMLString = connection.prepareStatement(funAsString)
                    .executeToXMLString();
        } finally {
            if (null != connection) {
                connection.close();
            }
        }
        return dataAsXMLString;
    }

    /**
     * Aggiungi un messaggio informativo al context JSF
     * 
     * @param field
     * @param msg
     */
    private static void addInfo(String field, String msg) {
        FacesContext.getCurrentInstance().addMessage(field,
                createInfoMessage(msg));
    }

    /**
     * With a null detail, FacesMessage reports the summary as its detail too.
     */
    private static FacesMessage createInfoMessage(String msg) {
        return new FacesMessage(
                FacesMessage.SEVERITY_INFO, msg, null);
    }

    @Override
    public String getConnectionMetaData() {
        Connection connection = null;
        String dataAsXMLString = null;
        try {
            connection = getConnectionFactory().getConnection();
            // The metadata comes straight from the connection, with no FUN involved.
            dataAsXMLString = connection.getMetaData();
        } finally {
            if (null != connection) {
                connection.close();
            }
        }
        return dataAsXMLString;
    }

    public FUNProvider getFunProvider() {
        return funProvider;
    }

    public void setFunProvider(FUNProvider funProvider) {
        this.funProvider = funProvider;
    }

    @Override
    public TelbetixTreeNode getTelbetixTreeNode(String funName, String... args) {
        TelbetixTreeNode telbetixTreeNode = new TelbetixTreeNode();
        Connection connection = null;
        try {
            // The connection is opened before the FUN is formatted and is closed in finally
            // whether the gateway call returns or throws.
            connection = getConnectionFactory().getConnection();

            final String sTelbetixCall = getFunProvider().getFUN(funName);
            final String funAsString = MessageFormat.format(
                    sTelbetixCall, (Object[])args);
            final String msg = "FUN: " + funAsString;
            LOGGER.info(msg);
            if (null != FacesContext.getCurrentInstance()) {
                addInfo(null, msg);
            }
            // Replaces the empty node created above; if the gateway throws, that node is never
            // returned.
            telbetixTreeNode = getTelbetixServiceGateway().get(
                    TelbetixTreeNode.class, funAsString);
        } finally {
            if (null != connection) {
                connection.close();
            }
        }
        return telbetixTreeNode;
    }

    protected TelbetixServiceGateway getTelbetixServiceGateway() {
        return telbetixTableDataDAO;
    }

    protected void setTelbetixTableDataDAO(TelbetixServiceGateway telbetixTableDataDAO) {
        this.telbetixTableDataDAO = telbetixTableDataDAO;
    }
}
