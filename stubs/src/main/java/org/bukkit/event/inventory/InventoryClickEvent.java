// Stub.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

@lombok.Getter
@lombok.AllArgsConstructor
public class InventoryClickEvent {
	private final Player whoClicked;
	private final Inventory inventory;
	private final Inventory clickedInventory;
	private final int slot;
}
