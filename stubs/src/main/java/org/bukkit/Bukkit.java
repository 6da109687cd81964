// Bukkit stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
