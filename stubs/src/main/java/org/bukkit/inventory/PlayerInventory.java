// Bukkit stand-in, see README.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
	public final List<ItemStack> items = new ArrayList<ItemStack>();
	public void clear() { items.clear(); }
	/**
	 * No stacking or slot limit.
	 */
	public void addItem(ItemStack... add) { items.addAll(Arrays.asList(add)); System.out.println("Inventory gets " + Arrays.toString(add)); }
}
