/*
 * Sets the calling player's health to 20.0 when they hold DE.heal; console senders get a
 * not-available message.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("heal")) {	
			if(cs instanceof Player) {
				Player p = (Player) cs;
				if(!p.hasPermission("DE.heal")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDir fehlen die Rechte!");
					return true;
				} else {
					// The value is set, not added, so a player at 5.0 ends at 20.0.
					p.setHealth(20.0);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §aDu wurdest geheilt!");
					return true;
				}
			} else {
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " Nicht Verfügbar!");
			}
		}
		// Reached on the console path or for a different command name; returning false makes
		// Bukkit show the command's usage.
		return false;
	}
}
