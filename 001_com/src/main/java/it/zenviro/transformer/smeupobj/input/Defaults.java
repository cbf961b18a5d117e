package it.zenviro.transformer.smeupobj.input;

import java.io.InputStream;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonReader;

/**
 * Reads the JSON files that hold default settings.
 */
public class Defaults {

	/**
	 * Reads the whole stream as one JSON object and closes it.
	 */
	public static JsonObject readJson(InputStream is) {
		try (JsonReader reader = Json.createReader(is)) {
			return reader.readObject();
		}
	}
}
