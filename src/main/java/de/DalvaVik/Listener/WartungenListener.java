package de.DalvaVik.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class WartungenListener implements Listener {
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		// Any player lacking the DE.Wartungen permission is refused at login, while holders pass
		// through untouched.
		if(!e.getPlayer().hasPermission("DE.Wartungen")) {
			// The section-sign colour codes and the newline render a two-line coloured maintenance
			// notice on the disconnect screen.
			e.disallow(null, "§4"+"WARTUNGSMODUS"+" \n "+"§c"+"momentan wird der Server gewartet");
		}
	}
}
