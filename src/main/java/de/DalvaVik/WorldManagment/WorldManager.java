/*
 * Runs the player-only /world command: it teleports to a loaded world's spawn, creates or loads a
 * world by name using settings copied from the world named "world", reports the player's current
 * world, or unloads a world after saving it. Every reply starts with the configured "Prefix"
 * string, with its & colour codes translated. Create and load run identical steps, and both accept
 * a name only if it resolves to a directory strictly inside the server's world container.
 */
package de.DalvaVik.WorldManagment;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import java.io.File;
import java.io.IOException;

public class WorldManager implements CommandExecutor{

	/**
	 * Canonical paths resolve ".." and symbolic links, so "../other" lands outside the base and
	 * fails the prefix check. "." resolves to the base itself and fails the equality check. An
	 * IOException is treated as an invalid name.
	 */
	private static boolean isInsideWorldContainer(String worldName) {
		try {
			File base = Bukkit.getWorldContainer().getCanonicalFile();
			File target = new File(base, worldName).getCanonicalFile();
			return !target.equals(base) && target.toPath().startsWith(base.toPath());
		} catch (IOException e) {
			return false;
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a player can be teleported, so the console gets an error and nothing else runs.
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu musst ein Spieler sein!");
			return true;
		}
		Player player = (Player) sender;
		
		// Returning true on every path keeps Bukkit from printing its own usage text; the custom
		// usage line is sent instead.
		if(args.length == 0) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §c/world §6[tp] [create] [load] [info] [unload]");
			return true;
		}
		
		if(args[0].equalsIgnoreCase("tp")) {
			if(args.length == 2) {
				String worldName = args[1];
				// getWorld only finds loaded worlds, so a world folder that is on disk but not
				// loaded is reported as not existing.
				World w = Bukkit.getWorld(worldName);
				
				if(w != null) {
					player.teleport(w.getSpawnLocation());
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §cDu wurdest in die Welt §6"+w.getName()+" §cTeleportiert");
					
				}else {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §dDiese Welt existiert nicht!");
				}
			}else {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §5/World tp <world>");
			}
		}else if(args[0].equalsIgnoreCase("create")) {
			// A wrong argument count and a name that escapes the world container both get the same
			// usage reply.
			if(args.length == 2 && isInsideWorldContainer(args[1])) {
				String worldName = args[1];
				
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §cWelt wird erstellt...");
				
				WorldCreator c = WorldCreator.name(worldName);
				// The new world takes its generator settings, such as environment, seed and type,
				// from the world named "world".
				c.copy(Bukkit.getWorld("world"));
				// createWorld loads an existing folder of that name or generates a new one, which
				// is why create and load share this code.
				Bukkit.createWorld(c);
				
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §3Welt wurde erstellt");
				
				// The world is looked up again by name to get the instance just loaded or created.
				player.teleport(Bukkit.getWorld(worldName).getSpawnLocation());
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §6Du wurdest Teleportiert");
				
			}else {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §5/World create <name>");
			
			}
		}else if(args[0].equalsIgnoreCase("load")) {
			if(args.length == 2 && isInsideWorldContainer(args[1])) {
				String worldName = args[1];
				
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §cWelt wird geladen...");
				
				WorldCreator c = WorldCreator.name(worldName);
				c.copy(Bukkit.getWorld("world"));
				Bukkit.createWorld(c);
				
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §3Welt wurde geladen");
				
				player.teleport(Bukkit.getWorld(worldName).getSpawnLocation());
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §6Du wurdest Teleportiert");
				
			}else {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §5/World load <name>");
			
			}
		}else if(args[0].equalsIgnoreCase("info")) {
			if(args.length == 1) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §4Du bist in der Welt: §3" + player.getWorld().getName());
			}else {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §5/World info ");
			}
		}else if(args[0].equalsIgnoreCase("unload")) {
			if(args.length == 2) {
				String worldName = args[1];
				
				// Passing true saves the world's chunks before unloading. A false result means
				// Bukkit refused, for example because the world was not loaded.
				if(Bukkit.unloadWorld(worldName, true)) {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+"§3Du hast die Welt §c" + worldName + " §3erfolgreich entladen");		
				}else {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §dDie Welt §c" + worldName + " §dkonnte nicht entladen werden!");
				}
		return true;
		}else{
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" §5/World unload <name>");
		}
}
		// An unknown first argument also ends here, without any reply to the player.
		return true;
		
	}

}
