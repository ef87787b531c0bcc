/*
 * Puts one item, chosen by numeric material ID, into the inventory of a named online player,
 * behind the DE.Give permission. The player comes first and the ID second, as in /give Steve 1.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Give implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("DE.Give")){
			if(args.length == 2){
				// null here means no online player matched args[0], which the else branch below
				// reports.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					// An ID that is no number, or names no material, gets the usage hint.
					Material material = null;
					try {
						material = Material.getMaterial(Integer.parseInt(args[1]));
					} catch(NumberFormatException e) {
					}
					if(material == null) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte benutze /give <player> <ID>!");
						return true;
					}
					// An ItemStack built from the material alone holds a single item.
					ItemStack item = new ItemStack(material);
					target.getInventory().addItem(item);
					// Only the giver hears the pickup sound; the receiver gets no message.
					p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 2);
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDieser Spieler ist nicht online oder existiert nicht");
				}
			} else {
				// Exactly two arguments are accepted; any other count gets the usage line.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte benutze /give <player> <ID>!");
			}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDazu hast du keine Berechtigungen!");
		}
		return true;
	}
}
