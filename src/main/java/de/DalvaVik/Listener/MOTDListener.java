/*
 * Sets the server-list message to two lines from the config keys Motd_Zeile_1 and Motd_Zeile_2,
 * with &-codes translated and a newline between them.
 */
package de.DalvaVik.Listener;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTDListener implements Listener {

	@EventHandler
	public void onMotd(ServerListPingEvent e){
		e.setMotd(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Motd_Zeile_1")) +"\n"+ ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Motd_Zeile_2")));
	}
}
