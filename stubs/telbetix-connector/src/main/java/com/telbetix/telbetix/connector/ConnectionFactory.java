package com.telbetix.telbetix.connector;

import java.nio.file.Paths;

/**
 * Stand-in for the TELBETIX connector, not the real one: its server answers each FUN with a file
 * of the folder that the system property telbetix.connector.folder names.
 */
public class ConnectionFactory {

	private static final String FOLDER_PROPERTY = "telbetix.connector.folder";

	public Connection getConnection() {
		String folder = System.getProperty(FOLDER_PROPERTY);
		if (folder == null)
			throw new IllegalStateException("The system property " + FOLDER_PROPERTY
					+ " must name the folder of the stand-in's response files");
		return new Connection(Paths.get(folder));
	}
}
