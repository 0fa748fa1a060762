// Bukkit stand-in, see README.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	protected final Map map;
	protected ConfigurationSection defaults;
	public ConfigurationSection(Object map) { this.map = map instanceof Map ? (Map) map : new LinkedHashMap(); }

	// the map that holds the path's last key: "a.b" is b inside a, and an empty key names the section itself
	Map parent(String path, boolean make) {
		Map m = map;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1 && m != null; i++) {
			if (keys[i].isEmpty()) continue;
			Object v = m.get(keys[i]);
			if (make && !(v instanceof Map)) m.put(keys[i], v = new LinkedHashMap());
			m = v instanceof Map ? (Map) v : null;
		}
		return m;
	}
	static String key(String path) { return path.substring(path.lastIndexOf('.') + 1); }

	public Object get(String path) {
		Map m = parent(path, false);
		Object v = m == null ? null : m.get(key(path));
		return v == null && defaults != null ? defaults.get(path) : v;
	}
	public String getString(String path) { Object v = get(path); return v == null ? null : v.toString(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	/**
	 * The new section has no defaults, so missing keys give null, whereas Bukkit's sections fall
	 * back to the root's defaults.
	 */
	public ConfigurationSection getConfigurationSection(String path) { Object v = get(path); return v instanceof Map ? new ConfigurationSection(v) : null; }
	public ConfigurationSection createSection(String path) { ConfigurationSection s = new ConfigurationSection(null); set(path, s.map); return s; }
	public void set(String path, Object value) { parent(path, true).put(key(path), value); }
}
