// Bukkit stand-in, see README.
package org.bukkit.inventory;

import org.bukkit.*;

public class ItemStack {
	final Material type;
	final int amount;
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	/**
	 * Bukkit prints ItemStack{BOW x 1}.
	 */
	@Override public String toString() { return amount + " " + type; }
}
