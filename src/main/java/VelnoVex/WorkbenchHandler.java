/*
 * Lets several players who right-click the same crafting table share one crafting grid. A map from
 * block location to its current viewers is filled on right-click: the first opener creates the
 * entry, and each later opener is appended and gets the first viewer's grid copied in two ticks
 * later. Clicks and drags in a shared grid schedule copies, two ticks later, from the acting
 * player's grid to every other viewer. Close, quit and kick remove the player and drop an entry
 * once it is empty, while breaking the block closes every viewer's inventory and removes its
 * entry.
 */
package VelnoVex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class WorkbenchHandler implements Listener {
	
	/**
	 * Viewers are kept in join order, and index 0 is the grid that a newly joining player copies
	 * from.
	 */
	private Map<Location, List<Player>> workbenchList = new HashMap<Location, List<Player>>();
	
	@EventHandler(ignoreCancelled = true)
	public void clickWorkbench(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// Opens the shared bench on a right-click on a workbench, unless the player is sneaking
		// while holding an item.
		if((e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getType() == Material.WORKBENCH && !(player.isSneaking() && e.hasItem())) {
			// Closing fires InventoryCloseEvent, so closeWorkbench removes the player from any
			// bench they were still listed on before they join this one.
			if(player.getOpenInventory() != null) {
				player.getOpenInventory().close();
			}
			final Location location = e.getClickedBlock().getLocation();
			if(this.workbenchList.containsKey(location)) {
				final List<Player> viewers = this.workbenchList.get(location);
				// This captures the first viewer's top inventory now, but its slots are only read
				// when the delayed task runs.
				final Inventory inventory = viewers.get(0).getOpenInventory().getTopInventory();
				// Copy the shared grid once the joining player's workbench view has opened
				(new BukkitRunnable(){

					@Override
					public void run() {
						// Slots 0 to 9 cover the workbench result slot and the nine grid slots.
						// The loop stops early if the player has left the list before the task
						// runs.
						for(int i = 0; i <= 9 && viewers.contains(player); i++) {
							player.getOpenInventory().getTopInventory().setItem(i, inventory.getItem(i));
						}
					}
					
				}).runTaskLater(Main.getInstance(), 2);

				// The player is added after the task is scheduled, yet before it runs, so the
				// contains check in the task passes.
				viewers.add(player);
			} else {
				this.workbenchList.put(location, new ArrayList<Player>());
				this.workbenchList.get(location).add(player);
			}
		}
	}
	
	@EventHandler
	public void breakWorkbench(BlockBreakEvent e) {
		Location location = e.getBlock().getLocation();
		if(this.workbenchList.containsKey(location)) {
			// Iterates over a copy because closeInventory fires closeWorkbench, which removes
			// viewers from this same list.
			for(Player viewer : new ArrayList<Player>(this.workbenchList.get(location))) {
				viewer.closeInventory();
			}
			// closeWorkbench may already have removed the entry once the last viewer closed, and
			// removing an absent key does nothing.
			this.workbenchList.remove(location);
		}
	}

	@EventHandler
	public void clickWorkbench(InventoryClickEvent e) {
		if(e.getClickedInventory() == null) {
			return;
		}
		if(e.getInventory() == null) {
			return;
		}
		if(e.getClickedInventory().getType() == InventoryType.WORKBENCH) {
			if(e.getSlot() >= 0 && e.getSlot() <= 9) {
				final Player player = (Player) e.getWhoClicked();
				Location location = null;
				// Finds the bench whose viewer's top inventory is the clicked one. If several
				// viewers match, the last match wins.
				for(Entry<Location, List<Player>> entry : this.workbenchList.entrySet()) {
					for(Player otherPlayer : entry.getValue()) {
						if(otherPlayer.getOpenInventory().getTopInventory().equals(e.getClickedInventory())) {
							location = entry.getKey();
						}
					}
				}
				if(location != null) {
					final List<Player> viewers = this.workbenchList.get(location);
					// Each copy waits two ticks so that it reads the acting player's grid after
					// the click has been applied.
					for(final Player otherPlayer : viewers) {
						(new BukkitRunnable(){

							@Override
							public void run() {
								for(int i = 0; i <= 9; i++) {
									// Skips the acting player and anyone who left the bench before
									// the task ran.
									if(otherPlayer != player && viewers.contains(otherPlayer) && viewers.contains(player)) {
										otherPlayer.getOpenInventory().getTopInventory().setItem(i, player.getOpenInventory().getTopInventory().getItem(i));
									}
								}
							}
							
						}).runTaskLater(Main.getInstance(), 2);
					}
				}
			}
		}
	}
	
	@EventHandler
	public void dragEvent(InventoryDragEvent e) {
		if(e.getInventory() == null) {
			return;
		}
		// A drag copies all ten slots, whichever slots it touched.
		if(e.getInventory().getType() == InventoryType.WORKBENCH) {
			final Player player = (Player) e.getWhoClicked();
			Location location = null;
			for(Entry<Location, List<Player>> entry : this.workbenchList.entrySet()) {
				for(Player otherPlayer : entry.getValue()) {
					if(otherPlayer.getOpenInventory().getTopInventory().equals(e.getInventory())) {
						location = entry.getKey();
					}
				}
			}
			if(location != null) {
				final List<Player> viewers = this.workbenchList.get(location);
				for(final Player otherPlayer : viewers) {
					(new BukkitRunnable(){

						@Override
						public void run() {
							for(int i = 0; i <= 9; i++) {
								if(otherPlayer != player && viewers.contains(otherPlayer) && viewers.contains(player)) {
									otherPlayer.getOpenInventory().getTopInventory().setItem(i, player.getOpenInventory().getTopInventory().getItem(i));
								}
							}
						}
						
					}).runTaskLater(Main.getInstance(), 2);
				}
			}
		}
	}
	
	@EventHandler
	public void closeWorkbench(InventoryCloseEvent e) {
		Location location = null;
		for(Entry<Location, List<Player>> entry : this.workbenchList.entrySet()) {
			for(Player otherPlayer : entry.getValue()) {
				if(otherPlayer.getOpenInventory().getTopInventory().equals(e.getInventory())) {
					location = entry.getKey();
				}
			}
		}
		if(location != null) {
			Player player = (Player) e.getPlayer();
			// If the closing player is the last viewer, the whole entry is dropped and their grid
			// keeps its items.
			this.workbenchList.get(location).remove(player);
			if(this.workbenchList.get(location).size() == 0) {
				this.workbenchList.remove(location);
			} else {
				// While others remain, the closer's own copy is emptied, and the same items stay
				// in the other viewers' grids.
				e.getInventory().clear();
			}
		}
	}

	@EventHandler
	public void quitWorkbench(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		Location location = null;
		for(Entry<Location, List<Player>> entry : this.workbenchList.entrySet()) {
			for(Player otherPlayer : entry.getValue()) {
				if(otherPlayer.equals(player)) {
					location = entry.getKey();
				}
			}
		}
		if(location != null) {
			// This close fires closeWorkbench, which may already have removed the player or the
			// whole entry, hence the null check below.
			player.closeInventory();
			List<Player> viewers = this.workbenchList.get(location);
			if(viewers != null) {
				viewers.remove(player);
				if(viewers.size() == 0) {
					this.workbenchList.remove(location);
				}
			}
		}
	}
	
	@EventHandler
	public void kickWorkbench(PlayerKickEvent e) {
		// Kicks are handled exactly like quits.
		Player player = e.getPlayer();
		Location location = null;
		for(Entry<Location, List<Player>> entry : this.workbenchList.entrySet()) {
			for(Player otherPlayer : entry.getValue()) {
				if(otherPlayer.equals(player)) {
					location = entry.getKey();
				}
			}
		}
		if(location != null) {
			player.closeInventory();
			List<Player> viewers = this.workbenchList.get(location);
			if(viewers != null) {
				viewers.remove(player);
				if(viewers.size() == 0) {
					this.workbenchList.remove(location);
				}
			}
		}
	}

}
