/*
 * Broadcasts a staff-only chat line. A player holding DE.teamchat sends the joined arguments to
 * every online player with the same permission, sender included, behind the TeamChat config
 * prefix. Non-players are ignored silently.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamChat implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command command,String label,String[] args) {
		if(!(sender instanceof Player)) {
			return true;
		}else {
			Player p = (Player) sender;
			if(p.hasPermission("DE.teamchat")) {
				if(args.length==0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("TeamChat")) +" §cBitte benutze: §b/teamchat [Nachricht]");
					return true;
				}else {
					String message = "";
					for(int i = 0; i < args.length;i++) {
						// Each word gets a space in front, so the arguments hi and all become " hi
						// all"; that leading space separates the text from the ">>" marker.
						message = message + " " + args[i];
					}
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(all.hasPermission("DE.teamchat")) {
							all.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("TeamChat")) + " §6" + p.getName()+ "§7 >>§3"+ message);
						}
					}
					return true;
				}
			}else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) +" §7Du hat §c§lkeine §7Rechte um diesen Befehl auszuführen!");
			}
		}
		return true;
	}
}
