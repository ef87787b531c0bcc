/*
 * Handles /fix. With one name it fixes that online player, with no arguments it fixes the sender,
 * and any other count gets a usage line. fixPlayer sends a message, lifts the player 1.5 blocks
 * and calls refreshPlayer, which hides and then shows the player again for everyone online.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fix implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// This compares the command name, not the typed label, so an alias works too.
		if(cmd.getName().equalsIgnoreCase("fix")) {
			
			if(sender.hasPermission("DE.Fix")) {
				
				if(args.length == 1) {
					
					String name = args[0];
					
					// The name is only looked up among online players, so an offline name lands in
					// the "not online" branch.
					if(Bukkit.getPlayer(name) != null) {
						
						Player target = Bukkit.getPlayer(name);
						fixPlayer(target);
						
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §aDu hast §4" + target.getName() + " §agefixt!");
						return true;
					}else {
						
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §4Der Spieler ist nicht Online!");
						
					}
					
				}else {
					
					if(args.length == 0) {
						
						if(sender instanceof Player) {
							
							// Fixing yourself sends no confirmation beyond fixPlayer's message.
							fixPlayer((Player)sender);
							
						}else {
							
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §4/fix (Player)");
							
						}
						
					}else {
						
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §4/fix <Player>");
						// Only this branch, for two or more arguments such as "/fix a b", returns
						// false; every other path ends in return true below.
						return false;
						
					}
					
				}
				
			}else {
				
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §4Du hast keine Permissions!");
				
			}
			
		}
		
		return true;
	}
	
	/**
	 * Works on any online player; the confirmation goes to the fixed player, not to whoever ran
	 * the command.
	 */
	public void fixPlayer(Player player) {
		
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §aDu wurdest gefixt!");
		// Moving the player up 1.5 blocks, for example from y=64 to y=65.5, lifts them out of the
		// spot they were in before the other clients respawn them.
		player.teleport(player.getLocation().add(0,1.5,0));
		refreshPlayer(player);
		
	}
	
	public void refreshPlayer(Player player) {
		
		// hide and show again so every client respawns the player entity
		for(Player all : Bukkit.getOnlinePlayers()) {
			
			all.hidePlayer(player);
			all.showPlayer(player);
			
		}
		
	}

}
