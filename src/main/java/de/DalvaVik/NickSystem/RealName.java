/*
 * Maps a nickname back to an account name: a player with DE.realname passes one name and is told
 * the real name of the matching online player. Because Nick stores § colour codes in display
 * names, stripping colours lets a nick shown as §cBob be found by typing bob. Non-players, a
 * missing permission and a wrong argument count each get a separate prefixed message.
 */
package de.DalvaVik.NickSystem;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RealName implements CommandExecutor {
            
        public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
                 if (sender instanceof Player) {
                         Player p = (Player) sender;
                         if (p.hasPermission("DE.realname")) {
                                 // The online player whose display name, colour codes aside, is the
                                 // argument, ignoring case, is answered with their account name.
                                 if (args.length == 1) {
                                         // The return inside the loop stops at the first match, so
                                         // if two players share a display name only the first in
                                         // iteration order is reported.
                                         for (Player all : Bukkit.getOnlinePlayers()) {
                                                 if (ChatColor.stripColor(all.getDisplayName()).equalsIgnoreCase(args[0])) {
                                                         p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Der Spielername ist §e" + all.getName());
                                                         return true;
                                                 }
                                         }
                                         // This is reached only when no online player matched, and
                                         // the argument is echoed as typed.
                                         p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Der Spieler §e" + args[0] + " §7ist nicht online!");
                                 } else {
                                         p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Benutze §a/realname <SPIELER>");
                                  }
                         } else {
                                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Dazu hast du §ckeine §7Rechte!");
                         }
                 } else {
                         sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Das kannst du nur als Spieler!");
                 }
                 // Returning true on every path keeps the server from printing the command's usage
                 // text.
                 return true;
        }
}
