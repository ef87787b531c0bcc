package de.DalvaVik.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DragonTools implements CommandExecutor{

	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Any sender, the console too, gets the lines.
		CommandSender p = sender;
		
		if(cmd.getName().equalsIgnoreCase("DragonTools")) {
			
			p.sendMessage("");
			p.sendMessage("§cDragonTools von ExampleDev");
			p.sendMessage("§4Version: 3.2");
			p.sendMessage("");
			
			
		}
		
		return true;
		
	}
	
}
