/*
 * Sets a player's display name from a single argument, turning each & into the section sign so
 * colour codes take effect. Only players with DE.Nick may use it, and consoles, a missing
 * permission and any argument count other than one each get their own prefixed message. The nick
 * lives only in the display name, which RealName matches against and UnNick resets.
 */
package de.DalvaVik.NickSystem;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Nick implements CommandExecutor{
           
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
                 if (sender instanceof Player) {
                         Player p = (Player) sender;
                         if (p.hasPermission("DE.Nick")) {
                                 // Together these checks mean that zero arguments, exactly two, or
                                 // any other count besides one all end in the same usage hint. For
                                 // example, /nick A B reaches the two-argument branch and /nick A
                                 // B C reaches the inner else.
                                 if(args.length != 0) {
                                        if(args.length != 2) {
                                                 if(args.length == 1) {
                                                         // replaceAll reads & as a regex that matches the
                                                         // character literally, so "&cBob" becomes "§cBob".
                                                         p.setDisplayName(args[0].replaceAll("&", "§"));
                                                         p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Dein Name ist nun §e" + args[0].replaceAll("&", "§"));
                                                 } else {
                                                         p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Bitte mache §a/nick <NAME>");
                                                 }
                                         } else {
                                                 p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Bitte mache §a/nick <NAME>");
                                         }
                                 } else {
                                         p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Bitte mache §a/nick <NAME>");
                                 }
                         } else {
                                 p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Dazu hast du §ckeine §7Rechte!");
                         }
                 } else {
                         sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " " + "§8[§cNick§8] §7Dazu §cmusst §7du ein §cSpieler §7sein!");
                 }
                 return true;
        }
}
