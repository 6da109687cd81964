// Stub.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

@lombok.AllArgsConstructor
public class PlayerInteractEvent {
	@lombok.Getter
	private final Player player;
	@lombok.Getter
	private final Action action;
	@lombok.Getter
	private final Block clickedBlock;
	private final boolean item;

	/**
	 * Stored flag here; Bukkit instead checks whether an item is present.
	 */
	public boolean hasItem() {
		return item;
	}
}
