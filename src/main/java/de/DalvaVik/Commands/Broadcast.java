/*
 * Handles /broadcast. A player with DE.Broadcast sends the joined arguments to every online
 * player, with a blank line before and after and the configured Broadcast text in front. Main.cfg
 * supplies both that text and the Prefix used in the error message.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor{
	
	
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		
		if(command.getName().equalsIgnoreCase("broadcast")){
			if(sender instanceof Player){
				
				Player p = (Player)sender;
				
				if(p.hasPermission("DE.Broadcast")){
					
					String message = "";
					
					
					// Each argument is added after a space, so the message starts with one:
					// ["Hallo","alle"] gives " Hallo alle", which follows ">>" directly.
					for(int i = 0; i < args.length; i++) {
						
						message = message + " " + args[i];
						
					}
					
					// With no arguments, the sender gets this error and the loop below sends
					// nothing, because each send needs at least one argument; the method still
					// returns true.
					if(args.length == 0) {
						
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte füge noch ein Argument hinzu!");
						
					}
					
					for(Player all : Bukkit.getOnlinePlayers()) {
						
						if(args.length >= 1) {
							
							all.sendMessage(" ");
							all.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Broadcast")) + " §4>>" + message);
							all.sendMessage(" ");
							
						}
						
					}
					
					return true;
					
				}
				
			}
			
		}
		
		// Reached by a non-player or without DE.Broadcast: false makes Bukkit show the command's
		// usage text, if one is set.
		return false;
		
	}
	
}
