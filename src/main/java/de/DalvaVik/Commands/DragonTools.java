package de.DalvaVik.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DragonTools implements CommandExecutor{

	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lasda, String[] args) {
		
		// Needs a player sender; any other sender makes this cast throw.
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("DragonTools")) {
			
			p.sendMessage("");
			p.sendMessage("§cDragonTools von ExampleDev");
			p.sendMessage("§4Version: 3.2");
			p.sendMessage("");
			
			
		}
		
		// False makes Bukkit add the usage text, if one is set.
		return false;
		
	}
	
}
