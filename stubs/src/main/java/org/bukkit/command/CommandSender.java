// Bukkit stand-in, see README.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	final String name;
	public final Set<String> permissions = new HashSet<String>();
	public CommandSender(String name) { this.name = name; }
	/**
	 * Prints to stdout, not player chat.
	 */
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
