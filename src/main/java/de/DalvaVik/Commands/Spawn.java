/*
 * Handles /spawn for players only, reading the Spawn entry of plugins/DragonTools/locations.yml
 * afresh on each call; the path is resolved relative to the server's working directory.
 */
package de.DalvaVik.Commands;

import de.DalvaVik.Main.Main;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            File file = new File("plugins/DragonTools/locations.yml");
            YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
            // When the file or the Spawn entry is absent, getString yields null, so only the
            // not-exists message is sent and Main.getSpawn is not called.
            if (config.getString("Spawn") != null) {
                Main.getSpawn(p);
                p.sendMessage("§aDu wurdest zum Spawn teleportiert.");
            } else {
                p.sendMessage("§cDer Spawn existiert noch nicht.");
            }
        }
        return true;
    }

}
