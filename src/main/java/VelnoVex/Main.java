/*
 * Plugin entry point that registers the workbench-sharing listener and keeps a static handle used
 * for scheduling tasks.
 */
package VelnoVex;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main instance;

	public void onEnable() {
		// Stored before registering so scheduled tasks can reach the plugin.
		instance = this;
		Bukkit.getPluginManager().registerEvents(new WorkbenchHandler(), this);
	}
	
	public void onDisable() {
		
	}
	
	public static Main getInstance() {
		return instance;
	}

}
