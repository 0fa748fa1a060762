// Bukkit stand-in, see README.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
	public Location location = new Location(0, 64, 0);
	final PlayerInventory inventory = new PlayerInventory();
	public Player(String name) { super(name); }
	public Location getLocation() { return location; }
	/**
	 * Bukkit's teleport returns a boolean; this prints.
	 */
	public void teleport(Location location) { this.location = location; System.out.println("Teleported to " + location); }
	public PlayerInventory getInventory() { return inventory; }
}
