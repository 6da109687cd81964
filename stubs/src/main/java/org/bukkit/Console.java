// Stub server; see README.md.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Console {
	private final PluginManager events = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();

	@lombok.SneakyThrows
	public Console() {
		Bukkit.pluginManager = events;
		Properties yml = new Properties();
		yml.load(Console.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).newInstance()).onEnable();
	}

	public String run(String line) {
		String[] w = line.split(" ");
		Player player = players.computeIfAbsent(w[0], Player::new);
		switch(w[1]) {
		case "use":
			player.setSneaking(line.contains("sneak"));
			events.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block(w), player.isSneaking()));
			// Opens the grid whatever the listeners did and whenever the player is not sneaking,
			// unlike a Bukkit server, where a cancelled interact event stops the use and sneaking
			// with empty hands still opens the bench.
			if(block(w).getType() == Material.WORKBENCH && !player.isSneaking()) {
				player.openInventory(new Inventory(InventoryType.WORKBENCH, 10));
			}
			break;
		case "break":
			events.callEvent(new BlockBreakEvent(block(w)));
			break;
		case "click":
		case "drag":
			int slot = Integer.parseInt(w[2]);
			Inventory top = player.getOpenInventory() == null ? null : player.getOpenInventory().getTopInventory();
			Inventory clicked = slot >= 0 && slot <= 9 ? top : null;
			events.callEvent(w[1].equals("click") ? new InventoryClickEvent(player, top, clicked, slot) : new InventoryDragEvent(player, top));
			if(clicked != null) {
				clicked.setItem(slot, new ItemStack(Material.valueOf(w[3]), Integer.parseInt(w[4])));
			}
			break;
		case "close":
			player.closeInventory();
			break;
		case "quit":
			events.callEvent(new PlayerQuitEvent(player));
			break;
		case "kick":
			events.callEvent(new PlayerKickEvent(player));
		}
		for(int i = 0; i < 20 && !line.endsWith("&"); i++) {
			BukkitRunnable.tick();
		}
		String out = "";
		for(Player each : players.values()) {
			out += each + "\n";
		}
		return out;
	}

	private static Block block(String[] w) {
		return new Block(new Location(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])), Material.valueOf(w[5]));
	}

	public static void main(String[] args) {
		Console console = new Console();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			try {
				System.out.println(console.run(in.nextLine()));
			} catch(RuntimeException ex) {
				System.out.println("? " + ex);
			}
		}
	}
}
