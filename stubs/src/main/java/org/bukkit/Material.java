// Bukkit stand-in.
package org.bukkit;

public enum Material {
	WORKBENCH, STONE, STICK, DIAMOND
}
