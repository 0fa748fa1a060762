// Bukkit stand-in, see README.
package org.bukkit;

public class Location {
	public double x, y, z;
	public Location() {}
	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * Bukkit's adds world, pitch, yaw.
	 */
	@Override public String toString() { return x + " " + y + " " + z; }
}
