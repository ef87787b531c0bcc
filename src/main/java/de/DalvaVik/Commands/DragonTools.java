/*
 * Answers /DragonTools with the plugin's name and version between two empty lines and always
 * returns true, so no usage text is shown.
 */
package de.DalvaVik.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DragonTools implements CommandExecutor{

	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("DragonTools")) {
			
			sender.sendMessage("");
			sender.sendMessage("§cDragonTools von ExampleDev");
			sender.sendMessage("§4Version: 3.2");
			sender.sendMessage("");
			
			
		}
		
		return true;
		
	}
	
}
