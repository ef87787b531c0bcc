/*
 * Kicks every online player, the sender included if they are online, with the single argument as
 * the kick reason, behind DE.kickAll. The console can run it too, because there is no player
 * check.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickAll implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("DE.kickAll")){
			// Exactly one argument is taken, so the reason is one word: /kickall Wartung works,
			// while a reason of several words gets the usage line.
			if(args.length == 1){
				for(Player all : Bukkit.getOnlinePlayers()){
					all.kickPlayer(args[0]);
				}
			return true;
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte benutze /kickall <reason>");
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDazu hast du keine Rechte!");
		}
		
		
		return true;
	}
	
	

}
