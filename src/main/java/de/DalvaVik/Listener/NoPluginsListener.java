/*
 * Checks typed commands at highest priority, and for players without DE.Plugins replaces the
 * plugin-list and help commands with fixed replies. Matching compares the whole message ignoring
 * case, so /pl with an argument, or any unlisted alias, passes through unchanged.
 */
package de.DalvaVik.Listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class NoPluginsListener implements Listener {

	@EventHandler(priority=EventPriority.HIGHEST)
	public boolean onPreprocess(PlayerCommandPreprocessEvent event){
		Player p = event.getPlayer();
		String command = event.getMessage();
		// The four plugin-list spellings, including the bukkit: prefixed ones, are cancelled and
		// answered with a made-up four-entry plugin list.
		if((command.equalsIgnoreCase("/pl"))||(command.equalsIgnoreCase("/bukkit:pl"))||(command.equalsIgnoreCase("/plugins"))||(command.equalsIgnoreCase("/bukkit:plugins"))){
			if(!(p.hasPermission("DE.Plugins"))){
				event.setCancelled(true);				//command wird nun nicht mehr ausgeführt!
				p.sendMessage("§fPlugins (4): §aGeht§f, §adich§f, §anix§f, §aan!");
			}
		}
		else if ((command.equalsIgnoreCase("/?"))||(command.equalsIgnoreCase("/bukkit:?"))||(command.equalsIgnoreCase("/bukkit:help"))||(command.equalsIgnoreCase("/help"))){
			// The help spellings are cancelled and answered with a fixed one-page help index
			// instead of the real help.
			if(!(p.hasPermission("DE.Plugins"))){
				event.setCancelled(true);				//command wird nun nicht mehr ausgeführt!
				p.sendMessage("§e--------- §fHelp: Index (1/1) §e--------------------");
				p.sendMessage("§7Use /help [n] to get page n of help.");
				p.sendMessage("§6Geht: §fAll commands for Geht");
				p.sendMessage("§6dich: §fAll commands for dich");
				p.sendMessage("§6nix: §fAll commands for nix");
				p.sendMessage("§6an!: §fAll commands for an!");
			}
		}
		return false;
	}
}
