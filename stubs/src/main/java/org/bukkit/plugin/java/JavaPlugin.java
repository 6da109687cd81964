// Stub.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
	/**
	 * Abstract here, unlike Bukkit's empty default body.
	 */
	public abstract void onEnable();
}
