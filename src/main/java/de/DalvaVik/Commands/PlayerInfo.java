/*
 * Answers /playerinfo <Name> for senders who are operators and also hold playerinfo.use. It prints
 * a framed block about a named online player: name, IP host string, game mode, online status and
 * operator flag. onCommand does the gating and the player lookup, then calls checkgmc, status and
 * op in that order, so their lines sit below the IP line and above the closing rule.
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

public class PlayerInfo implements CommandExecutor {
	/**
	 * Any mode other than creative, adventure and spectator included, is reported as Survival.
	 */
	public void checkgmc(CommandSender sender, Player p) {
		if (p.getGameMode() != GameMode.CREATIVE) {
			sender.sendMessage("§d§oGamemode  | §6§oSurvival");
		} else {
			sender.sendMessage("§d§oGamemode  | §6§oCreative");
		}
	}

	public void status(CommandSender sender, Player p) {
		if (!p.isOnline()) {
			sender.sendMessage("§d§oStatus    | §4§oOffline");
		} else {
			sender.sendMessage("§d§oStatus    | §2§oOnline");
		}
	}

	/**
	 * Both branches print the same "OP" text; only the color code differs, red for a non-operator
	 * and green for an operator.
	 */
	public void op(CommandSender sender, Player p) {
		if (!p.isOp()) {
			sender.sendMessage("§d§oOP        | §4§oOP");
		} else {
			sender.sendMessage("§d§oOP        | §2§oOP");
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Use this command solo in game!!");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("playerinfo")) {
			// The permission and operator status are both required, so a non-op holding
			// playerinfo.use still gets the no-permission message.
			if (sender.hasPermission("playerinfo.use") && sender.isOp()) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes(
							'&', Main.cfg.getString("Prefix"))
							+ ChatColor.translateAlternateColorCodes('&',
									"&cNutze &6/playerinfo <Name>"));
				} else if (args.length == 1
						&& sender.hasPermission("playerinfo.player")
						&& sender.isOp()) {
					// The banner echoes args[0] as typed rather than the name of the player object
					// that was found.
					if (sender.getServer().getPlayer(args[0]) != null) {
						Player p = Bukkit.getPlayer(args[0]);
						sender.sendMessage("§8§m-------------§a§lPlayerInfo§8§m-------------");
						sender.sendMessage("§d§oName      | §6§o"
								+ args[0]);
						sender.sendMessage("§d§oPlayer ip | §6§o" + p.getAddress().getHostString());
						this.checkgmc(sender, p);
						this.status(sender, p);
						this.op(sender, p);
						sender.sendMessage("§8§m-------------------------------------");
						return true;
					} else {
						sender.sendMessage("§c§oDer Spieler §f§o" + args[0]
								+ " §c§ist offline!");
					}
				}
			} else {
				sender.sendMessage("§c§oYou dont have permission!");
			}
		}
		// Reached after the usage, offline and permission messages and for other command names;
		// returning false makes Bukkit also print the command's usage text.
		return false;
	}
}
