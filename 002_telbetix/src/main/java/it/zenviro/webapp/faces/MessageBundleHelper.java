package it.zenviro.webapp.faces;

import java.util.ResourceBundle;

/**
 * Reads texts from the application's resource bundles.
 */
public class MessageBundleHelper {

	/**
	 * @param bundle base name of the bundle, for example "messages"
	 * @param key    key of the text
	 * @return the text in the default locale
	 */
	public String get(String bundle, String key) {
		return ResourceBundle.getBundle(bundle).getString(key);
	}
}
