// Bukkit stand-in, see README.
package org.bukkit;

public enum ChatColor {
	/**
	 * Bukkit defines many more colours.
	 */
	RED('c'), GOLD('6'), GREEN('a');
	final char code;
	ChatColor(char code) { this.code = code; }
	@Override public String toString() { return "\u00A7" + code; }
	public static String translateAlternateColorCodes(char alt, String text) { return text.replaceAll(alt + "([0-9a-fk-orA-FK-OR])", "\u00A7$1"); }
}
