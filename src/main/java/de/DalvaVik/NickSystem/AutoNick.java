/*
 * Answers the command with the configured prefix and a fixed coming-soon message, whatever the
 * sender or arguments, and always returns true.
 */
package de.DalvaVik.NickSystem;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AutoNick implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
	 
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cCooming Soon§8] §7'_' §eSpoiler§7 '_'");
		
		
		return true;
	}

}
