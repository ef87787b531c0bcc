// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that DragonTools and the stand-in server call.
package org.bukkit.event;

/** The stand-in's plug-in manager finds handlers by reflection, so events carry no HandlerList. */
public abstract class Event {
}
