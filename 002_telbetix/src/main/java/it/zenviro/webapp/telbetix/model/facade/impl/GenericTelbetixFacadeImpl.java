/*
 * A stateless EJB exposed through the local GenericTelbetixFacade interface, holding one injected
 * GenericTelbetixDAO. Each method passes the FUN name or text and the arguments unchanged and
 * returns the DAO's result. The facade adds no lookup, argument handling or error handling of its
 * own.
 */
package it.zenviro.webapp.telbetix.model.facade.impl;

import it.zenviro.transformer.table.TelbetixTable;
import it.zenviro.transformer.tree.TelbetixTreeNode;
import it.zenviro.webapp.telbetix.model.dao.GenericTelbetixDAO;
import it.zenviro.webapp.telbetix.model.facade.GenericTelbetixFacade;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.inject.Inject;

/**
 * Hands every call on to the DAO.
 */
@Stateless
@Local(GenericTelbetixFacade.class)
public class GenericTelbetixFacadeImpl implements GenericTelbetixFacade {

	/**
	 * Supplied by the CDI container, which is Weld in the facade test and in Example.
	 */
	@Inject
	private GenericTelbetixDAO genericTelbetixDAO;

	@Override
	public TelbetixTable getTelbetixTable(String funName, String... args) {
		return genericTelbetixDAO.getTelbetixTable(funName, args);
	}

	@Override
	public TelbetixTreeNode getTelbetixTreeNode(String funName, String... args) {
		return genericTelbetixDAO.getTelbetixTreeNode(funName, args);
	}

	@Override
	public String getTelbetixXML(String funName, String... args) {
		return genericTelbetixDAO.getTelbetixXML(funName, args);
	}

	@Override
	public String getConnectionMetaData() {
		return genericTelbetixDAO.getConnectionMetaData();
	}

	@Override
	public String getTelbetixXMLByLiteralFUN(String fun, String... args) {
		return genericTelbetixDAO.getTelbetixXMLByLiteralFUN(fun, args);
	}
}
