/*
 * Builds a lookup of setup fields from the JSON resource setupDefaults.json, which is resolved
 * next to this class. The outer key is each top-level section name and the inner key is a field
 * name. The constructor runs the whole load, so getMap is ready as soon as an instance exists.
 * initComboValues fills each field's selectable values while that field is built.
 */
package it.zenviro.setup;

import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.smeupobj.input.Defaults;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.json.JsonArray;
import javax.json.JsonObject;

public class SetupDefaults {

	private static final String FILENAME = "setupDefaults.json";
	private static final String NAME_ATTR = "name";
	private static final String CMP_ATTR = "cmp";
	private static final String EXT_ATTR = "ext";
	private static final String VALUE_ATTR = "value";
	private static final String TEXT_ATTR = "text";
	private static final String COMBO_VALUES_ATTR = "comboValues";
	private static final String V2SINO_ATTR = "V2SINO";
	private static final String COMBO_FROM_DATA_ATTR = "comboValuesFromData";
	private static final String DEV_MODE_ONLY = "devModeOnly";
	/**
	 * Fixed at construction and read inside the load, so it must be assigned before initMap runs.
	 */
	private final boolean shouldTruncate;
	private Map<String, Map<String, SetupField>> map;

	public SetupDefaults(boolean shouldTruncate) {
		this.shouldTruncate = shouldTruncate;
		initMap();
	}

	private void initMap() {
		map = new HashMap<>();
		try (InputStream is = SetupDefaults.class.getResourceAsStream(FILENAME)) {
			JsonObject jsonObject = Defaults.readJson(is);
			jsonObject.entrySet().stream().forEach(k -> {
				// Each top-level value must be an object holding a fields array; the filter below
				// drops any entry without a name attribute.
				JsonArray fields = jsonObject.getJsonObject(k.getKey()).getJsonArray("fields");
				Map<String, SetupField> sfMap = new HashMap<>();
				fields.stream().map(field -> (JsonObject) field).filter(f -> f.containsKey(NAME_ATTR))
						.map(f -> {
							SetupField sf = new SetupField(f.getString(NAME_ATTR));
							if (f.containsKey(CMP_ATTR)) {
								sf.setGraphComp(f.getString(CMP_ATTR));
							}
							if (f.containsKey(EXT_ATTR)) {
								sf.setExt(f.getString(EXT_ATTR));
							}
							if (f.containsKey(COMBO_FROM_DATA_ATTR)) {
								sf.setComboValuesFromData(f.getBoolean(COMBO_FROM_DATA_ATTR));
							}
							if (f.containsKey(DEV_MODE_ONLY)) {
								sf.setDevModeOnly(f.getBoolean(DEV_MODE_ONLY));
							}
							initComboValues(sf, f);
							return sf;
						})
						.forEach(sf -> {
							// with truncation enabled, long names are keyed by their first 10 characters
							if (shouldTruncate && sf.getName().length() > 10) {
								// Duplicate keys overwrite each other: with truncation,
								// OpeningHours1 and OpeningHours2 both become OpeningHou, and only
								// the last one read is kept.
								sfMap.put(sf.getName().substring(0, 10), sf);
							} else {
								sfMap.put(sf.getName(), sf);
							}
						});
				// Sections with no named fields are left out entirely, so callers never see an
				// empty inner map.
				if (!sfMap.isEmpty()) {
					map.put(k.getKey(), sfMap);
				}
			} );
		} catch (IOException e) {
			// On a read failure the error is only printed, and the map keeps whatever sections
			// were added before it, possibly none.
			e.printStackTrace();
		}
	}

	private static void initComboValues(SetupField sf, JsonObject f) {
		// An explicit comboValues array wins over the V2SINO flag, which is checked only when no
		// array is present.
		if (f.containsKey(COMBO_VALUES_ATTR)) {
			JsonArray comboValues =f.getJsonArray(COMBO_VALUES_ATTR);
			List<TelbetixObject> list = new ArrayList<>();
			comboValues.forEach(cv -> {
				JsonObject jo = (JsonObject) cv;
				// Entries missing either value or text are skipped without notice.
				if (jo.containsKey(VALUE_ATTR) && jo.containsKey(TEXT_ATTR)) {
					TelbetixObject so = new TelbetixObject();
					so.setCodice(jo.getString(VALUE_ATTR));
					so.setTesto(jo.getString(TEXT_ATTR));
					list.add(so);
				}
			});
			// If no entry survives, comboValues stays null rather than becoming an empty list.
			if (!list.isEmpty()) {
				sf.setComboValues(list);
			}
		} else if (f.containsKey(V2SINO_ATTR) && f.getBoolean(V2SINO_ATTR)) {
			List<TelbetixObject> list = new ArrayList<>();
			TelbetixObject yes = new TelbetixObject();
			yes.setCodice("Yes");
			yes.setTesto("Si");
			list.add(yes);
			TelbetixObject no = new TelbetixObject();
			no.setCodice("No");
			no.setTesto("No");
			list.add(no);
			sf.setComboValues(list);
		}
	}
	
	/**
	 * Returns the internal map itself, so changes made by callers affect this instance.
	 */
	public Map<String, Map<String, SetupField>> getMap() {
		return map;
	}
	

}
