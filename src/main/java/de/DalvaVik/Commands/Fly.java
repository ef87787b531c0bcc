/*
 * Switches the sender's permission to fly on or off and reports the new state.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender cs, Command command, String label, String[] args) {
		// The console and players without DE.Fly get no message, and returning true keeps Bukkit
		// from showing usage text.
		if (!(cs instanceof Player)) {
			return true;
		}
		Player p = (Player) cs;
		if(!p.hasPermission("DE.Fly")){
			return true;
		}
		if (args.length == 0) {
			// The current flight permission decides the branch, so each call flips it.
			if (p.getAllowFlight() == true) {
				p.setAllowFlight(false);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §2Du kannst nun nicht mehr Fliegen!");
				return true;
			}
			p.setAllowFlight(true);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §2Du kannst nun fliegen");
			return true;
		}
		// Any argument leads here; false makes Bukkit show the command's usage text.
		return false;
	}
}
