// Bukkit stand-in, see README.
package org.bukkit;

public enum Material { SIGN, SIGN_POST, WALL_SIGN, IRON_SWORD, GOLDEN_APPLE, BOW, ARROW }
