/*
 * Prints a fixed list of the plugin's commands, each with a short German description, between two
 * gold-and-blue header lines. The entries are plain text: nothing here runs or checks those
 * commands, so the list has to be edited by hand whenever commands change.
 */
package de.DalvaVik.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DragonHelp implements CommandExecutor{

	
	
	/**
	 * Returns true on every call, so Bukkit never shows usage text for this command.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Any sender, the console too, gets the list.
		CommandSender p = sender;
		
		// Only the top border depends on DE.Help; the command list and the bottom border go to
		// every sender, with or without the permission.
		if(p.hasPermission("DE.Help")) {
			
			p.sendMessage("§6------------<§9DragonTools§6>------------");
			
		}
		
		// Each entry has the same layout: the command in §2 green, a §8 gray ">" separator, then
		// the description in §b aqua.
		p.sendMessage("§2/DragonTools §8> §bBekomme Infos über das Plugin");
		p.sendMessage("§2/Heal §8> §bHeile dich oder einen anderen Spieler");
		p.sendMessage("§2/Fly §8> §bLasse dich oder einen andern Fliegen");
		p.sendMessage("§2/ClearChat §8> §bLeere den Chat");
		p.sendMessage("§2/EnderChest §8> §bÖffne eine EnderChest");
		p.sendMessage("§2/GM §8> §bÄndere deinen Gamemode");
		p.sendMessage("§2/MSG §8> §bSchreibe jemanden eine Private Nachricht");
		p.sendMessage("§2/Invsee §8> §bSchaue jemanden anderen ins Inventar");
		p.sendMessage("§2/Suicide §8> §bBegehe Selbstmord");
		p.sendMessage("§2/Repair §8> §bReperiere das Item das du in deiner Hand hast");
		p.sendMessage("§2/Skull §8> §bHole dir einen Kopf");
		p.sendMessage("§2/Hat §8> §bSetze dir ein belibiges Item auf den Kopf");
		p.sendMessage("§2/KickAll §8> §bKicke alle Spieler");
		p.sendMessage("§2/TPHere §8> §bTeleportiere einen Spieler zu dir");
		p.sendMessage("§2/Weather §8> §bÄndere das Wetter");
		p.sendMessage("§2/Workbench §8> §bÖffne eine Workbench");
		p.sendMessage("§2/Ping §8> §bRude deinen Ping ab");
		p.sendMessage("§2/Item §8> §bGebe dir ein beliebiges Item");
		p.sendMessage("§2/GetPos §8> §bBekomme die Posetion eines Spielers");
		p.sendMessage("§2/TP §8> §bTeleportiere dich zu einem Spieler");
		p.sendMessage("§2/TPAll §8> §bTeleportiere alle Spieler zu dir");
		// From here on, each description starts with an extra space after the color code.
		p.sendMessage("§2/Day §8> §b Lasse es Tag werden");
		p.sendMessage("§2/Night §8> §b Lasse es Nacht werden");
		p.sendMessage("§2/Feed §8> §b Fülle deinen Bauch wieder!");
		p.sendMessage("§2/Globalmute §8> §b Mute den kompletten Chat!");
		p.sendMessage("§2/Broadcast §8> §b Sende einen Broadcast!");
		p.sendMessage("§2/TeamChat §8> §b Sende eine Nachricht an den TeamChat!");
		p.sendMessage("§2/Vanish §8> §b Gehe in den Vanish Modus!");
		p.sendMessage("§2/World §8> §b Informationen über das Welten System!");
		p.sendMessage("§2/Report §8> §b Reporte einen Spieler!");
		p.sendMessage("§2/Fix §8> §b Fixe einen Spieler!");
		p.sendMessage("§2/Serverinfo §8> §b Bekomme Infos über den Server!");
		p.sendMessage("§2/YouTube §8> §b Bekomme Infos über den YouTuber Rang!");
		p.sendMessage("§2/Discord §8> §b Bekomme Infos über den Server Discord!");
		p.sendMessage("§2/PlayerInfo §8> §b Bekomme Infos über einen Spieler!");
		p.sendMessage("§2/TeamSpeak §8> §b Bekomme Infos über den Server TeamSpeak!");
		p.sendMessage("§2/Troll §8> §b Trolle einen Spieler!");
		p.sendMessage("§2/Nick §8> §b Ändere deinen Namen!");
		p.sendMessage("§2/Unnick §8> §b Entnicke deinen Namen!");
		p.sendMessage("§2/RealName §8> §b Sehe den echten Namen eines Spielers!");
		p.sendMessage("§2/Autonick §8> §b Aktiviere den Autonicker!");
		
		// The closing border matches the opening one but is sent whatever the sender's
		// permissions.
		p.sendMessage("§6------------<§9DragonTools§6>------------");
		
		return true;
}
}
