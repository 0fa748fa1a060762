// Bukkit stand-in, see README.
package org.bukkit.block;

public class Sign {
	final String[] lines;
	public Sign(String... lines) { this.lines = lines; }
	/**
	 * Bukkit throws beyond index 3.
	 */
	public String getLine(int index) { return index < lines.length ? lines[index] : ""; }
}
