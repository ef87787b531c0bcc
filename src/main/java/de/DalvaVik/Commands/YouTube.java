package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class YouTube implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		if(p.hasPermission("DE.YouTube")) {
		p.sendMessage("§6-----------------------------------------");
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("YouTube_1")));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("YouTube_2")));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("YouTube_3")));
		p.sendMessage("§6-----------------------------------------");
		return true;
		}
		return false;
	}
}
