// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that DragonTools and the stand-in server call.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;

/** Only handled, never fired, by the stand-in. */
public class InventoryOpenEvent extends Event {
}
