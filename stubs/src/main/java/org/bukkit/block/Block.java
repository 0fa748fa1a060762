// Bukkit stand-in, see README.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	final Material type;
	final Sign state;
	public Block(Material type, Sign state) { this.type = type; this.state = state; }
	public Material getType() { return type; }
	/**
	 * Bukkit returns a BlockState here.
	 */
	public Sign getState() { return state; }
}
