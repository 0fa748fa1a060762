// Bukkit stand-in, see README.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
	public File dataFolder;
	FileConfiguration config;
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public File getDataFolder() { return dataFolder; }
	public InputStream getResource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

	File configFile() { return new File(dataFolder, "config.yml"); }
	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile());
		// Fails without a bundled config.yml; Bukkit then leaves defaults unset.
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getResource("config.yml"))));
	}
	public void saveConfig() { try { getConfig().save(configFile()); } catch (IOException e) { throw new UncheckedIOException(e); } }
	/**
	 * Needs the data folder to exist; Bukkit's creates it.
	 */
	public void saveDefaultConfig() { if (!configFile().exists()) try { Files.copy(getResource("config.yml"), configFile().toPath()); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
