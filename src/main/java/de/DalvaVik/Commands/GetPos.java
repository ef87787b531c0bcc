/*
 * Shows a player the coordinates and world of another online player, given by name, behind the
 * DE.Getpos permission; a name that matches no one online gets a not-found message instead.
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

public class GetPos implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDu musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("DE.Getpos")){
			if(args.length == 1){
				// Bukkit.getPlayer returns null when no online player matches, which the check
				// below relies on.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					// The sound plays for the asking player only, at their own location, with
					// volume 3 and pitch 2.
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					// Coordinates are the raw doubles from getLocation, so they can carry
					// fractions such as 12.5 rather than whole block numbers.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3X: §a" + target.getLocation().getX());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3Y: §a" + target.getLocation().getY());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3Z: §a" + target.getLocation().getZ());
					// The world is appended by string concatenation, so it prints the World
					// object's toString rather than a bare world name.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3World: §a" + target.getLocation().getWorld());
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDieser Spieler ist nicht online oder existiert nicht");
				}
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cBitte benutze /getpos <player>");
			}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cDafür hast du keine Rechte!");
		}
		return true;
	}

}
