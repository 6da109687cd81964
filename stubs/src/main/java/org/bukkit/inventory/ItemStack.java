// Stub.
package org.bukkit.inventory;

import org.bukkit.Material;

@lombok.AllArgsConstructor
public class ItemStack {
	private final Material type;
	private final int amount;

	public String toString() {
		return type + "*" + amount;
	}
}
