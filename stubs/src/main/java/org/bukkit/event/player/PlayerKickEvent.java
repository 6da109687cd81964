// Stub.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

@lombok.Getter
@lombok.AllArgsConstructor
public class PlayerKickEvent {
	private final Player player;
}
