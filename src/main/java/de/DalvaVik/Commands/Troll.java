/*
 * Gives the calling player a named, lored and enchanted troll item in inventory slot 4. The first
 * argument, matched case-insensitively, picks a stick with Knockback 2 for "stick" or sandstone
 * with Fire Aspect 2 for "block". No argument shows the subcommand hint, while any other first
 * argument returns false so Bukkit shows the command's usage.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Troll implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] arg) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;
		if(arg.length == 0) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §c/troll §6[block] [stick]");
			return true;
		} else {
			if(arg[0].equalsIgnoreCase("stick")) {
					ItemStack item = new ItemStack(Material.STICK);
					ItemMeta meta = item.getItemMeta();
					meta.setDisplayName("§c§lTroll-Stick");
					ArrayList<String> lore = new ArrayList<>();
					lore.add("§eMit diesem Item kannst du andere Spieler Trollen");
					meta.setLore(lore);
					// The true flag lifts the level cap; level 2 lies within the normal range for
					// both Knockback and Fire Aspect anyway.
					meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
					item.setItemMeta(meta);
					// Slot 4 is the middle hotbar slot, and setItem replaces whatever item was
					// there instead of moving it.
					p.getInventory().setItem(4, item);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §6Du hast den Troll Stick bekommen");		
					return true;
			} else if(arg[0].equalsIgnoreCase("block")) {
					ItemStack item = new ItemStack(Material.SANDSTONE);
					ItemMeta meta = item.getItemMeta();
					meta.setDisplayName("§c§lTroll-Block");
					ArrayList<String> lore = new ArrayList<>();
					lore.add("§eMit diesem Item kannst du andere Spieler Trollen");
					meta.setLore(lore);
					meta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
					item.setItemMeta(meta);
					p.getInventory().setItem(4, item);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §6Du hast den Troll Block bekommen");
					return true;
			}
		}
		return false;
	}
}
