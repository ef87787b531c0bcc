/*
 * Prints the Bukkit version string and the maximum player count between two header rules. Any
 * sender can run it, console included, since there is no permission check, and it always returns
 * true.
 */
package de.DalvaVik.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Serverinfo implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] arg) {
		sender.sendMessage("§c----------§6ServerInfo§c----------");
		sender.sendMessage("§cServer Version: §6" + Bukkit.getBukkitVersion());
		sender.sendMessage(" ");
		sender.sendMessage("§cServer Slots: §6" + Bukkit.getMaxPlayers());
		sender.sendMessage("§c----------§6ServerInfo§c----------");
		return true;
	}

}
