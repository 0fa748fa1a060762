// Bukkit stand-in, see README.
package org.bukkit.configuration.file;

import java.io.*;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {
	YamlConfiguration(Object map) { super(map); }
	public static YamlConfiguration loadConfiguration(Reader reader) { return new YamlConfiguration(new Yaml().load(reader)); }
	// a file that is not there loads as an empty configuration
	public static YamlConfiguration loadConfiguration(File file) {
		// Malformed YAML throws here, unlike Bukkit, which loads empty.
		try (InputStream in = new FileInputStream(file)) { return new YamlConfiguration(new Yaml().load(in)); } catch (IOException e) { return new YamlConfiguration(null); }
	}
}
