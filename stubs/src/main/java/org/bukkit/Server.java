// Stand-in for the Minecraft server, see README: loads the plug-in that plugin.yml names and plays a player's typed lines.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	public final Player player = new Player("Steve");
	Map commands;
	JavaPlugin main;
	public PluginManager getPluginManager() { return pluginManager; }

	// the plug-in's data folder is plugins/<name>; the player holds the permissions it declares
	public static Server start(File plugins) throws Exception {
		Server server = Bukkit.server = new Server();
		Map plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		server.commands = (Map) plugin.get("commands");
		// Grants the player every declared permission, unlike Bukkit, where each follows its
		// declared default.
		server.player.permissions.addAll(((Map) plugin.get("permissions")).keySet());
		server.main = (JavaPlugin) Class.forName((String) plugin.get("main")).newInstance();
		server.main.dataFolder = new File(plugins, (String) plugin.get("name"));
		server.main.onEnable();
		return server;
	}

	// "/arena ...", "console arena ...", "sign [Kit]|PvP" (a right-click on a sign with these lines), "move x y z"
	public void play(String line) throws Exception {
		String[] words = line.split(" ");
		if (line.startsWith("/")) command(player, line.substring(1));
		else if (words[0].equals("console")) command(new CommandSender("Console"), line.substring(8));
		else if (words[0].equals("sign")) pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.SIGN_POST, new Sign(line.substring(5).split("\\|")))));
		else if (words[0].equals("move")) player.location = new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
	}

	void command(CommandSender sender, String text) {
		String[] words = text.split(" ");
		if (commands.containsKey(words[0])) main.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		else sender.sendMessage("Unknown command.");
	}

	public static void main(String[] args) throws Exception {
		Server server = start(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) server.play(line.trim());
	}
}
