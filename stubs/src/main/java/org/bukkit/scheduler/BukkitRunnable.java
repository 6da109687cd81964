// Stub.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private static final List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
	private long delay;

	/**
	 * No already-scheduled check, unlike Bukkit, which throws IllegalStateException.
	 */
	public void runTaskLater(JavaPlugin plugin, long delay) {
		this.delay = delay;
		tasks.add(this);
	}

	public static void tick() {
		for(BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks)) {
			if(--task.delay <= 0) {
				tasks.remove(task);
				task.run();
			}
		}
	}
}
