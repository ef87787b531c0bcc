/*
 * Pulls one named online player to the caller when the caller holds DE.tphere, moving the target
 * rather than the caller. After the teleport the target hears a sound at their new location and
 * gets a message naming the caller. The caller gets no confirmation on success. Console senders, a
 * wrong argument count, an unknown name and a missing permission each produce a prefixed message,
 * and all paths return true.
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

public class TPHere implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu musst ein Spieler sein!");
            return true;
        }
        Player player = (Player) sender;
        if (player.hasPermission("DE.tphere")) {
            if (args.length == 1) {
                String name = args[0];
                if (Bukkit.getPlayer(name) != null) {
                    Player target = Bukkit.getPlayer(name);
                    // The target is moved onto the caller's current location; swapping the two
                    // players would turn this into the plain /tp behaviour.
                    target.teleport(player);
                    target.playSound(target.getLocation(), Sound.ENDERMAN_TELEPORT, 3.0F, 2.0F);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §6Der Spieler §2" + player.getDisplayName() + " §6wurde zu dir Teleportiert!");
                } else {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDieser Spieler existiert nicht!");
                }
            } else {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte nutze /tphere <Spieler>");
            }
        } else {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDazu hast du keine Rechte!");
        }
        return true;
    }
}
