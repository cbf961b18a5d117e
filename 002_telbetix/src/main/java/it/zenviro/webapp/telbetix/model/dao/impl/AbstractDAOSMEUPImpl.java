package it.zenviro.webapp.telbetix.model.dao.impl;

import com.telbetix.telbetix.connector.ConnectionFactory;

import javax.inject.Inject;

/**
 * Base of the DAOs that open connections to TELBETIX.
 */
public abstract class AbstractDAOSMEUPImpl {

	@Inject
	private ConnectionFactory connectionFactory;

	protected ConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}
}
