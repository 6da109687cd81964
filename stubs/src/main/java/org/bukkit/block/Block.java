// Stub.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

@lombok.Getter
@lombok.AllArgsConstructor
public class Block {
	private final Location location;
	private final Material type;
}
