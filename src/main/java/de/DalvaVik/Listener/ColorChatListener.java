package de.DalvaVik.Listener;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ColorChatListener implements Listener {
  @EventHandler
  public void onChat(AsyncPlayerChatEvent p) {
    if (p.getPlayer().hasPermission("DE.Colorchat")) {
      p.setMessage( ChatColor.translateAlternateColorCodes( '&', p.getMessage() ) );
    }
    // %1$s is the sender's display name and %2$s is the message. This format is set for every
    // player, with or without the permission.
    final String format = "%1$s: §f%2$s";
    p.setFormat(format);
  }
}
