// Stub.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	/**
	 * The getter returns this field, null until something assigns it, unlike Bukkit, which asks
	 * the running server.
	 */
	@lombok.Getter
	static PluginManager pluginManager;
}
