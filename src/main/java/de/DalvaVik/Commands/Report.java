/*
 * Lets a player report another online player for a reason, where the first argument names the
 * target and all remaining arguments form the reason. The reporter gets a confirmation, and every
 * online player holding DE.Reports.Notify receives two lines naming the target, the reporter and
 * the reason. Every path returns true, so Bukkit never adds its own usage text.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] arg) {
        if(sender instanceof Player) {
            Player p = (Player) sender;

            // A name and at least one reason word are needed; a name alone only gets the usage
            // hint.
            if(arg.length >= 2) {
                Player target = Bukkit.getPlayer(arg[0]);

                if(target != null) {
                    String msg = "";

                    // join the reason words, separated by spaces
                    for(int i = 1; i < arg.length; i++) {
                        // Example: the arguments Steve, fly and hack give "fly hack" with no
                        // leading space, because the separator is added only from the second
                        // reason word on.
                        msg = (i > 1 ? msg + " " : msg) + arg[i];
                    }
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §aDu hast den Spieler §4" + target.getName() + " §amit dem Grund §4 " + msg + " §aReportet!");
                    // The reporter is notified as well if they hold the notify permission.
                    for(Player all : Bukkit.getOnlinePlayers()) {
                        if(all.hasPermission("DE.Reports.Notify")) {
                            all.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §5RERPORT §>> §eDer Spieler §c " + target.getName() + " §ewurde von §6 " + p.getName() + " §eReportet!");
                            all.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §5RERPORT §>> §7 Grund: §c" + msg);
                        }
                    }

                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §4Dieser Spieler ist nicht auf dem Server");
                }
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cNutze §6/report <Name> <Grund>");
            }
        } else {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu musst ein Spieler sein!");
        }
        return true;
    }
}
