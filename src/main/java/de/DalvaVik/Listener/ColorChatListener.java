/*
 * Lets players with DE.Colorchat turn &-codes in chat into colours, and formats every chat line as
 * the sender's display name, a colon, then the message in white.
 */
package de.DalvaVik.Listener;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ColorChatListener implements Listener {
  @EventHandler
  public void onChat(AsyncPlayerChatEvent e) {
    if (e.getPlayer().hasPermission("DE.Colorchat")) {
      e.setMessage( ChatColor.translateAlternateColorCodes( '&', e.getMessage() ) );
    }
    final String format = "%1$s: §f%2$s";
    e.setFormat(format);
  }
}
