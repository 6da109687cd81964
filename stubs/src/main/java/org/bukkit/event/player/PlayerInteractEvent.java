// Stub.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

@lombok.Getter
@lombok.AllArgsConstructor
public class PlayerInteractEvent {
	private final Player player;
	private final Action action;
	private final Block clickedBlock;
	private final boolean item;

	/**
	 * Returns the constructor flag, which Console fills with the sneak state, unlike Bukkit, which
	 * tests whether the event carries an item.
	 */
	public boolean hasItem() {
		return item;
	}
}
