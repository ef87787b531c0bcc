/*
 * Lets a player holding DE.suicide kill themselves by setting their health to zero, then plays a
 * sound at their location and confirms in chat. Console senders are refused, any extra argument
 * gets a syntax message, and every path returns true.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Suicide implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu musst ein Spieler sein!");
            return true;
        }
        Player p = (Player) sender;
        if (p.hasPermission("DE.suicide")) {
            if (args.length == 0) {
                // The death comes first, so the sound plays at the location read afterwards and
                // the chat message reaches the player after they have died.
                p.setHealth(0.0);
                p.playSound(p.getLocation(), Sound.ENDERMAN_DEATH, 3.0F, 2.0F);
                p.sendMessage(
                        ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu begannst Selbstmord!");
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cfalscher Syntax");
            }
        } else {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §fDazu hast du keine Rechte!");
        }
        return true;
    }
}
