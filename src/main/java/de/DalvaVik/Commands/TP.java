/*
 * Teleports the calling player to one named online player when they hold DE.tp. It then plays a
 * teleport sound for the caller and confirms with the target's display name. Console senders, a
 * wrong argument count, an unknown name and a missing permission each get their own prefixed
 * message, and every path returns true.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TP implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu musst ein Spieler sein!");
            return true;
        }
        Player player = (Player) sender;
        if (player.hasPermission("DE.tp")) {
            if (args.length == 1) {
                String name = args[0];
                // Bukkit.getPlayer searches only online players, so an offline or unknown name
                // takes the not-online branch.
                if (Bukkit.getPlayer(name) != null) {
                    Player target = Bukkit.getPlayer(name);
                    player.teleport(target);
                    // The location is read after the teleport, so the sound plays at the target's
                    // position; playSound on a Player is heard only by that player, here the
                    // caller.
                    player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 3.0F, 2.0F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §6Du hast dich erfolgreich zu §2" + target.getDisplayName() + " §6teleportiert");
                } else {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDieser Spieler ist nicht online oder existiert nicht");
                }
            } else {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte benutze /tp <player>");
            }
        } else {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " Dazu hast du keine Berechtigungen!");
        }
        return true;
    }
}
