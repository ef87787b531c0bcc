/*
 * While the shared GlobalMute.globalmute flag is true, cancels chat from every player lacking
 * DE.Globalmute.Bypass and tells them chat is disabled. When the flag is false, nothing is
 * changed.
 */
package de.DalvaVik.Listener;

import de.DalvaVik.Commands.GlobalMute;
import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class GlobalMuteListener implements Listener {

	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		if(GlobalMute.globalmute == true){
			if(e.getPlayer().hasPermission("DE.Globalmute.Bypass")){
				return;
			}else{
				e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + "  §8 Zurzeit ist der Chat §4deaktiviert");
				e.setCancelled(true);
			}
		}
	}
	
}
