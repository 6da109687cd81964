// Stub.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.event.inventory.InventoryType;

/**
 * A concrete array-backed class, whereas Bukkit's Inventory is an interface.
 */
public class Inventory {
	@lombok.Getter
	private final InventoryType type;
	private final ItemStack[] items;

	public Inventory(InventoryType type, int size) {
		this.type = type;
		items = new ItemStack[size];
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public String toString() {
		String slots = "";
		for(int i = 0; i < items.length; i++) {
			if(items[i] != null) {
				slots += " " + i + "=" + items[i];
			}
		}
		return slots;
	}
}
