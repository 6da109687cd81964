// Stub.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

@lombok.Getter
@lombok.AllArgsConstructor
public class InventoryCloseEvent {
	private final Player player;
	private final Inventory inventory;
}
