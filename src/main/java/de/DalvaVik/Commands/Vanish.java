/*
 * Toggles vanish for a player holding DE.Vanish. The shared static vanished list records who is
 * hidden, and each toggle shows or hides that player for whoever is online at that moment.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor {

	/**
	 * Holds Player objects, not names. Being public and static, one list is shared by every
	 * instance and can be read from other classes.
	 */
	public static List<Player> vanished = new ArrayList<Player>();
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return true;
		}
		Player p= (Player) sender;
		if(!p.hasPermission("DE.Vanish")) {
			return true;
		}
		if(args.length==0) {
			if(vanished.contains(p)) {
				vanished.remove(p);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) +" §cDu hast den Vanish Mode verlassen");
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.showPlayer(p);
				}
			}else {
				vanished.add(p);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu bist nun im Vanish Mode");
				for(Player all : Bukkit.getOnlinePlayers()) {
					// Viewers holding DE.Vanish.See are skipped, so they keep seeing the vanished
					// player.
					if(!all.hasPermission("DE.Vanish.See")) {
						all.hidePlayer(p);
					}
				}
			}
			return true;
		}
		return false;
	}
}
