/*
 * Resets a player's display name to their account name, undoing Nick, for players with DE.unnick
 * who give no arguments. Other cases each get a prefixed message.
 */
package de.DalvaVik.NickSystem;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnNick implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {	
		 if (sender instanceof Player) {
			 Player p = (Player)sender;
			 if (p.hasPermission("DE.unnick")) {
				 // Any argument at all, such as /unnick Bob, is refused with a usage hint rather
				 // than resetting another player.
				 if (args.length == 0) {
						p.setDisplayName(p.getName());
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Dein §eNickname §7wurde §czurück §7gesetzt!");
						} else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Bitte benutze §e/unnick");
						}
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Dazu hast du §ckeine §7Rechte!");
		}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Dazu musst du ein Spieler sein!");
		}
		
				// Returning true on every path keeps the server from printing the command's usage
				// text.
				return true;
	}
}
