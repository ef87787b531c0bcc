/*
 * Lets a player switch game mode by number: 0 gives SURVIVAL, 1 CREATIVE, 2 ADVENTURE and 3
 * SPECTATOR, all behind the DE.GM permission. With one argument the sender's own mode changes.
 * With two, the second argument names the online player whose mode changes, and both that player
 * and the sender get a confirmation. The mode number is matched before the permission is checked,
 * so an unknown number such as 5 gets the list of valid modes even from a player without DE.GM.
 * Every path returns true, so Bukkit never prints its own usage text.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a player can run this, since the one-argument form changes the sender's own mode;
		// the console gets a refusal.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " Man muss ein Spieler sein um diesen Command auszuführen!");
			return true;
		}
		Player p = (Player) sender;
			// The argument is compared as a string, so "1" works but "01" or "creative" falls
			// through to the hint with the valid modes.
			if(args.length == 1){
				if(args[0].equalsIgnoreCase("1")){
					if(p.hasPermission("DE.GM")){
						p.setGameMode(GameMode.CREATIVE);
						// The mode is read back with getGameMode after the change, so the message
						// shows the enum name, e.g. CREATIVE for argument 1.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDein Spielmodus wurde geändert: §b" + p.getGameMode());
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3Dazu hast du nicht die Berechtigung!");
					}
				} else if(args[0].equalsIgnoreCase("2")){
					if(p.hasPermission("DE.GM")){
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDein Spielmodus wurde geändert: §b" + p.getGameMode());
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3Dazu hast du nicht die Berechtigung!");
					}
				} else if(args[0].equalsIgnoreCase("3")){
					if(p.hasPermission("DE.GM")){
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDein Spielmodus wurde geändert: §b" + p.getGameMode());
					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3Dazu hast du nicht die Berechtigung!");
					}
				} else if(args[0].equalsIgnoreCase("0")){
					if(p.hasPermission("DE.GM")){
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDein Spielmodus wurde geändert: §b" + p.getGameMode());
					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3Dazu hast du nicht die Berechtigung!");
					}
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §4Falsche Angabe! §7[Verfügbare GameModes: §e0 - 3§7]");
				}
			} else if(args.length == 2){
				try{
					// Bukkit.getPlayer returns null when no online player matches the name. The
					// null is not checked, so the first call on target inside a matched branch
					// throws NullPointerException, which the catch below turns into the
					// unknown-player message.
					Player target = Bukkit.getPlayer(args[1]);
						// The target is touched only after both the mode number and DE.GM pass, so
						// a bad mode or a missing permission together with an unknown name gets
						// the mode or permission message, not the unknown-player one.
						if(args[0].equalsIgnoreCase("1")){
							if(p.hasPermission("DE.GM")){
								target.setGameMode(GameMode.CREATIVE);
								// The target is told first, then the sender gets a message with
								// the target's name; when a player targets themself, both messages
								// go to the same player.
								target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDein Spielmodus wurde geändert: §b" + target.getGameMode());
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDer Spielmodus von " + target.getName() + " §ewurde geändert: §b" + target.getGameMode());
							} else {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3Dazu hast du nicht die Berechtigung!");
							}
						} else if(args[0].equalsIgnoreCase("2")){
							if(p.hasPermission("DE.GM")){
								target.setGameMode(GameMode.ADVENTURE);
								target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDein Spielmodus wurde geändert: §b" + target.getGameMode());
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDer Spielmodus von " + target.getName() + " §ewurde geändert: §b" + target.getGameMode());
							} else {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3Dazu hast du nicht die Berechtigung!");
							}
						} else if(args[0].equalsIgnoreCase("3")){
							if(p.hasPermission("DE.GM")){
								target.setGameMode(GameMode.SPECTATOR);
								target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDein Spielmodus wurde geändert: §b" + target.getGameMode());
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDer Spielmodus von " + target.getName() + " §ewurde geändert: §b" + target.getGameMode());
							}else {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3Dazu hast du nicht die Berechtigung!");
							}
						} else if(args[0].equalsIgnoreCase("0")){
							if(p.hasPermission("DE.GM")){
								target.setGameMode(GameMode.SURVIVAL);
								target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDein Spielmodus wurde geändert: §b" + target.getGameMode());
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §eDer Spielmodus von " + target.getName() + " §ewurde geändert: §b" + target.getGameMode());
							}else {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §3Dazu hast du nicht die Berechtigung!");
							}
						} else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §4Falsche Angabe! §7[Verfügbare Gamemodes: §e0 - 3§7]");
						}
				} catch(NullPointerException e){
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §cFalscher Spielername angegeben oder der Spieler ist nicht online!");
				}
			} else {
				// No arguments, or more than two, land here with the usage line.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix")) + " §4Bitte benutzte §3/gm <0-3> [Spielername]");
			}
		return true;
	}
}
