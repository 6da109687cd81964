// Stub.
package org.bukkit.event.block;

import org.bukkit.block.Block;

@lombok.Getter
@lombok.AllArgsConstructor
public class BlockBreakEvent {
	private final Block block;
}
