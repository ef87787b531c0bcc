/*
 * Lets a player with DE.feed refill their own hunger bar; without the permission they get an
 * error, and the console gets a "not available" reply.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("feed")) {
			
			if(cs instanceof Player) {
				
				Player p = (Player) cs;
				
				if(!p.hasPermission("DE.feed")) {
					
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDir fehlen die Rechte!");
					return true;
				}

				
				// 20 is the top food level, so the bar is always full afterwards, whatever it was
				// before.
				p.setFoodLevel(20);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §aDu hast nun keinen Hunger mehr!");
				
				return true;
				
			}else{
				
				// The console gets this reply and then falls through to return false, so Bukkit
				// may also show the usage text.
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " Nicht Verfügbar!");
				
			}
			
		}
		
		return false;
	}

}
