/*
 * Gives the calling player one item of the material named by a numeric ID, as in /item 1, behind
 * DE.item. The ID lookup matches the give command, but the item always goes to the sender.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Item implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("DE.item")){
			if(args.length == 1){
					// The ID goes through Integer.parseInt, so it must be a plain whole number
					// such as 1 that names a material; anything else gets the usage hint.
					Material material = null;
					try {
						// Material.getMaterial returns null for a number that matches no material,
						// and the check below catches that null.
						material = Material.getMaterial(Integer.parseInt(args[0]));
					} catch(NumberFormatException e) {
					}
					if(material == null) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte benutze /item <ID>!");
						return true;
					}
					ItemStack item = new ItemStack(material);
					// The sound plays before the item is added, so it is heard whether or not the
					// item fits.
					p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 2);
					p.getInventory().addItem(item);
			} else {
				// No ID, or more than one argument, gets the usage line.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte benutze /item <ID>!");
			}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDazu hast du keine Rechte!");
		}
		return true;
	}
}
