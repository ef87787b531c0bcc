/*
 * Moves the item a player holds onto their head, behind DE.Hat, with a command that takes no
 * arguments; a previous helmet, if there was one, goes back into the hand.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Hat implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu musst ein Spieler sein!");
			return true;
		}
		
		Player p = (Player) sender;
		if(p.hasPermission("DE.Hat")){
			// Any argument at all gets the usage hint; only a bare /hat does the swap.
			if (args.length == 0) {

				// An empty hand is refused before the swap, so running the command with nothing
				// held never takes the helmet off.
				if (p.getItemInHand().getType() == Material.AIR) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " Du musst ein Item in der Hand halten!");
					return true;
				}

				// The held item and the old helmet, or nothing, change places.
				ItemStack item = p.getItemInHand();
				ItemStack helmet = p.getInventory().getHelmet();
				p.getInventory().setHelmet(item);
				// The whole held stack is moved, not a single item split off from it.
				p.setItemInHand(helmet);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §6Dein Kopf wurde verändert");
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte benutze nur /hat");
			}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + "§cDazu hast du keine Rechte!");
		}
		return true;
	}
}
