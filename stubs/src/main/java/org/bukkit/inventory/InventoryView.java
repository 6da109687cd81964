// Stub.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

@lombok.AllArgsConstructor
public class InventoryView {
	private final Player player;
	@lombok.Getter
	private final Inventory topInventory;

	public void close() {
		player.closeInventory();
	}
}
