/*
 * Runs the plug-in end to end: each test enables it over an empty temporary plugins folder, feeds
 * typed lines to the server and searches the printed text. Calling start again mid-test enables it
 * anew over the same folder, which acts as a restart that reads back what was saved. writeConfig
 * edits config.yml on disk between steps.
 */
package mine.arenapvp.main;

import static org.hamcrest.CoreMatchers.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// Each job through the stand-in server, which loads the plug-in from plugin.yml
public class mainTest
{
	/**
	 * TemporaryFolder gives each test a new empty directory, so no saved arena or config carries
	 * over between tests.
	 */
	@Rule public TemporaryFolder plugins = new TemporaryFolder();
	Server server;

	/**
	 * Each call builds a new server with a new player, so permissions removed earlier in a test
	 * come back afterwards.
	 */
	@Before public void start() throws Exception { server = Server.start(plugins.getRoot()); }

	String play(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream told = new ByteArrayOutputStream();
		// Output is captured only while the lines run, and finally restores the real stream, so a
		// line that throws still leaves System.out working for JUnit.
		System.setOut(new PrintStream(told, true, "UTF-8"));
		try { for (String line : lines) server.play(line); } finally { System.setOut(out); }
		return told.toString("UTF-8");
	}
	/**
	 * Passes when told appears anywhere in the combined output of all the lines, not just the last
	 * one.
	 */
	void expect(String told, String... lines) throws Exception { assertThat(play(lines), containsString(told)); }
	/**
	 * Overwrites config.yml in the plug-in's folder, which must already exist from enabling.
	 */
	void writeConfig(String yaml) throws IOException { Files.write(new File(plugins.getRoot(), "ArenaPvP/config.yml").toPath(), yaml.getBytes("UTF-8")); }

	@Test public void enableWritesTheFiles() {
		for (String name : new String[] {"config.yml", "english.yml", "spanish.yml"}) assertTrue(name, new File(plugins.getRoot(), "ArenaPvP/" + name).exists());
	}
	@Test public void consoleIsRefused() throws Exception { expect("Only a player", "console arena help"); }
	@Test public void help() throws Exception {
		expect("ArenaPvP commands:", "/arena");
		expect("/arena setpos <name>", "/arena help");
		expect("Error!", "/arena help me");
	}
	@Test public void create() throws Exception {
		expect("§aArena §6a1§a creada!.", "/arena create a1");
		expect("Use: /arena create <name>", "/arena create");
		expect("Too many arguments.", "/arena create a b");
		// Restarting before setpos shows that the created arena survives as saved data.
		start();
		expect("Position for Arena", "/arena setpos a1");
	}
	@Test public void setposAndJoinAfterARestart() throws Exception {
		play("/arena create a1", "move 10 65 -3", "/arena setpos a1");
		start();
		expect("Teleported to 10.0 65.0 -3.0", "sign [Arena]|a1");
		expect("You joined the arena a1", "sign [Arena]|a1");
	}
	@Test public void setposErrors() throws Exception {
		expect("Use: /arena setpos <name>", "/arena setpos");
		expect("Too many arguments.", "/arena setpos a b");
		expect("That arena does not exist.", "/arena setpos nope");
		server.player.permissions.remove("arena.create");
		expect("You do not have permission to use this command.", "/arena setpos a1");
	}
	@Test public void reloadRereadsConfig() throws Exception {
		// The file is edited on disk without a restart, so only the reload can make the sign
		// refuse.
		writeConfig("Config: {Sign: {kits: false}}");
		expect("Configuration reloaded.", "/arena reload");
		expect("Kit signs are disabled.", "sign [Kit]|PvP");
	}
	@Test public void kitSign() throws Exception {
		String told = play("sign [Kit]|Archer");
		assertThat(told, containsString("[1 BOW]"));
		assertThat(told, containsString("[64 ARROW]"));
		assertThat(told, containsString("You got the kit Archer"));
		expect("That kit does not exist.", "sign [Kit]|Nope");
		server.player.permissions.remove("arenapvp.kit");
		expect("You do not have permission to use this sign.", "sign [Kit]|PvP");
	}
	@Test public void arenaSignErrors() throws Exception {
		expect("That arena does not exist.", "sign [Arena]|nope");
		play("/arena create a2");
		// An arena that was created but has no position set still answers as not existing when
		// used from a sign.
		expect("That arena does not exist.", "sign [Arena]|a2");
		server.player.permissions.remove("arenapvp.join");
		expect("You do not have permission to use this sign.", "sign [Arena]|nope");
	}
	@Test public void languages() throws Exception {
		writeConfig("Language: spanish");
		start();
		expect("Uso: /arena create <nombre>", "/arena create");
		writeConfig("Language: french");
		// A language file the plug-in does not ship is written by hand and picked up after the
		// restart.
		Files.write(new File(plugins.getRoot(), "ArenaPvP/french.yml").toPath(), "Messages: {Error: {error2: Utilisation}}".getBytes("UTF-8"));
		start();
		expect("Utilisation", "/arena create");
	}
}
