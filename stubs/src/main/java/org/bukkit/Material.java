// Stub.
package org.bukkit;

public enum Material {
	/**
	 * Only four constants, unlike Bukkit's Material, which lists many more.
	 */
	WORKBENCH, STONE, STICK, DIAMOND
}
