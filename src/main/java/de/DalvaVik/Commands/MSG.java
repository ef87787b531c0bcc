/*
 * Sends a private message from one player to another online player, behind DE.MSG, shows it to
 * both and plays a level-up sound for each.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MSG implements CommandExecutor{
	
	/**
	 * Holds the text only while one call builds it; it is reset after sending, so the next call
	 * starts empty.
	 */
	String message = "";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("DE.MSG")){
				if(args.length >= 2) {
					Player target = Bukkit.getPlayer(args[0]);
						if(target != null){
							// Each word after the name is added with a trailing space: /msg Steve
							// hi there builds "hi there ".
							for(int i = 1;i<args.length;i++){
								message += args[i] + " ";
							}
							p.sendMessage("§cich §r-> §a" + target.getName() + "§8> " + message);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
							target.sendMessage("§c" + p.getName() + "§r-> §cich §8>" + message);
							target.playSound(target.getLocation(), Sound.LEVEL_UP, 3, 2);
							message = "";
							return true;
						} else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §4Dieser Spieler ist nicht online oder existiert nicht");
						}
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte benutze §4/msg <player> <message>");
				}
			}
		
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " Du musst ein Spieler für diesen Command sein");
		}

		// Reached on every failure path, including a player without DE.MSG, who gets no text from
		// this method; false makes Bukkit show the command usage.
		return false;
	}

}
