/*
 * Removes a leaving player from the shared Vanish.vanished collection, so players who have left
 * are not kept in it.
 */
package de.DalvaVik.Listener;

import de.DalvaVik.Commands.Vanish;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class VanishQuitEvent implements Listener{

	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		if(Vanish.vanished.contains(e.getPlayer())){
			Vanish.vanished.remove(e.getPlayer());
		}
	}
}
