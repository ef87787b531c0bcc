/*
 * Prints the three config lines YouTube_1 to YouTube_3, with & color codes translated, between two
 * rules to any sender holding DE.YouTube. Without the permission nothing is sent, and returning
 * false makes Bukkit show the command's usage text.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class YouTube implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("DE.YouTube")) {
		sender.sendMessage("§6-----------------------------------------");
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("YouTube_1")));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("YouTube_2")));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("YouTube_3")));
		sender.sendMessage("§6-----------------------------------------");
		return true;
		}
		return false;
	}
}
