/*
 * Toggles a static flag for global chat with the globalmute command, behind the DE.Globalmute
 * permission; each permitted call flips the flag and tells the calling player the new state.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class GlobalMute implements CommandExecutor, Listener {
	
	/**
	 * true means global chat is off, because switching to false reports the chat as activated. The
	 * flag is static, so all instances share it, and it starts open.
	 */
	public static boolean globalmute = false;
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// The executor acts only when the command name is globalmute; any other name falls through
		// to return true without a message.
		if (cmd.getName().equalsIgnoreCase("globalmute")) {
			if (!(cs instanceof Player)) {
					cs.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cFehler: Du musst ein Spieler sein!");
			} else {
				Player p = (Player) cs;
				if (!p.hasPermission("DE.Globalmute")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §4 Dazu hast du keine Rechte!");
						return true;
				}
				// The toggle goes both ways: a call while the flag is true turns chat on, and the
				// next call turns it off again. Only the calling player sees the announcement.
				if (globalmute == true) {
					globalmute = false;
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §8 Der Globale Chat wurde von " + cs.getName() + "§a aktiviert");
				} else {
					globalmute = true;
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §8 Der Globale Chat wurde von " + cs.getName() + "§4 deaktiviert");
				}
			}
		}
		return true;
	}	
}
