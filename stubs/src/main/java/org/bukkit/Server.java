// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that DragonTools and the stand-in server call.
package org.bukkit;

import java.io.File;
import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Declares only these members, while Bukkit's Server interface declares many more, such as
 * getWorlds and broadcastMessage.
 */
public interface Server {

	Collection<? extends Player> getOnlinePlayers();

	int getMaxPlayers();

	Player getPlayer(String name);

	String getBukkitVersion();

	BukkitScheduler getScheduler();

	World getWorld(String name);

	World createWorld(WorldCreator creator);

	boolean unloadWorld(String name, boolean save);

	File getWorldContainer();

	Inventory createInventory(InventoryHolder owner, int size);

	PluginManager getPluginManager();

	ScoreboardManager getScoreboardManager();

	PluginCommand getPluginCommand(String name);
}
