package com.telbetix.telbetix.connector;

import java.nio.file.Path;

/**
 * Stand-in for a connection to the TELBETIX server: it reads the responses from a folder.
 */
public class Connection {

	private final Path folder;

	Connection(Path folder) {
		this.folder = folder;
	}

	public PreparedStatement prepareStatement(String fun) {
		return new PreparedStatement(folder, fun);
	}

	/**
	 * Describes the stand-in and its folder.
	 */
	public String getMetaData() {
		return "<MetaData Server=\"TELBETIX stand-in\" Folder=\"" + folder.toAbsolutePath() + "\"/>";
	}

	/**
	 * A folder holds nothing to release.
	 */
	public void close() {
	}
}
