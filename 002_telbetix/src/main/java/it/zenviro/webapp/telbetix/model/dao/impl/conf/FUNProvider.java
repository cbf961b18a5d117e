/*
 * Loads funs.properties once per instance, found beside this class in its package, and hands out
 * the FUN text stored under each name.
 */
package it.zenviro.webapp.telbetix.model.dao.impl.conf;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The FUN definitions of funs.properties, by name.
 */
public class FUNProvider {

	private static final String FILENAME = "funs.properties";
	private final Properties funs = new Properties();

	public FUNProvider() {
		// A relative resource name is resolved in FUNProvider's own package folder.
		try (InputStream is = FUNProvider.class.getResourceAsStream(FILENAME)) {
			funs.load(is);
		} catch (IOException e) {
			// An I/O failure is rethrown unchecked, so the constructor declares no exception.
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * @throws IllegalArgumentException when no FUN has this name
	 */
	public String getFUN(String name) {
		String fun = funs.getProperty(name);
		// An unknown name fails here instead of returning null to the caller.
		if (fun == null)
			throw new IllegalArgumentException("No FUN is defined with the name " + name);
		return fun;
	}
}
