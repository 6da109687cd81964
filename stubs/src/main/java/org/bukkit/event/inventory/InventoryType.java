// Stub.
package org.bukkit.event.inventory;

public enum InventoryType {
	WORKBENCH
}
