// Bukkit stand-in, see README.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration extends ConfigurationSection {
	boolean copyDefaults;
	FileConfiguration(Object map) { super(map); }
	/**
	 * Bukkit returns a separate options object, not the configuration itself.
	 */
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { copyDefaults = copy; }
	public void setDefaults(ConfigurationSection defaults) { this.defaults = defaults; }

	// adds what from holds and to lacks, section by section
	static void copy(Map from, Map to) {
		for (Object k : from.keySet()) {
			Object v = to.get(k), d = from.get(k);
			if (v == null) to.put(k, d);
			else if (v instanceof Map && d instanceof Map) copy((Map) d, (Map) v);
		}
	}
	public void save(File file) throws IOException {
		if (copyDefaults && defaults != null) copy(((FileConfiguration) defaults).map, map);
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) { new Yaml().dump(map, out); }
	}
}
