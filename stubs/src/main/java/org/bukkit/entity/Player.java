// Stub.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;

@lombok.RequiredArgsConstructor
public class Player {
	private final String name;
	private final List<ItemStack> held = new ArrayList<ItemStack>();
	@lombok.Getter
	private InventoryView openInventory;
	@lombok.Getter
	@lombok.Setter
	private boolean sneaking;

	public void openInventory(Inventory top) {
		// Replaces an open view without any InventoryCloseEvent, unlike Bukkit, which closes the
		// current view first.
		openInventory = new InventoryView(this, top);
	}

	public void closeInventory() {
		if(openInventory != null) {
			Inventory top = openInventory.getTopInventory();
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, top));
			for(int i = 1; i <= 9; i++) {
				if(top.getItem(i) != null) {
					held.add(top.getItem(i));
				}
			}
			openInventory = null;
		}
	}

	public String toString() {
		return name + ": " + (openInventory == null ? "no grid" : "grid" + openInventory.getTopInventory()) + ", holds " + held;
	}
}
