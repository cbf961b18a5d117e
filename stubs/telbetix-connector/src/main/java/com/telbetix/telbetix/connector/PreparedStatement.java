package com.telbetix.telbetix.connector;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;

/**
 * Stand-in for a FUN ready to run on the TELBETIX server: its response is the file named after
 * the FUN, each character other than a letter, a digit, '.', '-' or '_' written as '_', with
 * ".xml" added.
 */
public class PreparedStatement {

	private final Path file;
	private final String fun;

	PreparedStatement(Path folder, String fun) {
		this.file = folder.resolve(fun.replaceAll("[^A-Za-z0-9._-]", "_") + ".xml");
		this.fun = fun;
	}

	public String executeToXMLString() {
		try {
			return Files.readString(file);
		} catch (NoSuchFileException e) {
			throw new IllegalStateException("No response to the FUN " + fun + ": " + file + " is missing", e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
