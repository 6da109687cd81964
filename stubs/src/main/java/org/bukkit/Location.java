// Stub.
package org.bukkit;

@lombok.EqualsAndHashCode
@lombok.AllArgsConstructor
public class Location {
	/**
	 * Integer coordinates and no world, unlike Bukkit's Location, which holds a World and doubles.
	 */
	private final int x, y, z;
}
