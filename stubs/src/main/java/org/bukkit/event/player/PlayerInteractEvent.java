// Bukkit stand-in, see README.
package org.bukkit.event.player;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;

/**
 * Unlike Bukkit's, extends no Event, holds no item.
 */
public class PlayerInteractEvent {
	final Player player;
	final Action action;
	final Block block;
	public PlayerInteractEvent(Player player, Action action, Block block) { this.player = player; this.action = action; this.block = block; }
	public Player getPlayer() { return player; }
	public Action getAction() { return action; }
	public Block getClickedBlock() { return block; }
}
