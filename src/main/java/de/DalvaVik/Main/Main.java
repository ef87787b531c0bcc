/*
 * Starts the plugin when the server enables it: config.yml is copied out if absent and kept in the
 * static cfg, every command name gets an executor, and the listeners are registered with the
 * plugin manager. One GlobalMute object is both the executor of /globalmute and a listener, so the
 * command and the chat handling share its state. getSpawn is a static helper that re-reads the
 * spawn position from disk on each call and moves a player there.
 */
package de.DalvaVik.Main;

import de.DalvaVik.Boards.Boards;
import de.DalvaVik.Commands.Broadcast;
import de.DalvaVik.Commands.DragonHelp;
import de.DalvaVik.Commands.DragonTools;
import de.DalvaVik.Commands.Feed;
import de.DalvaVik.Commands.Fix;
import de.DalvaVik.Commands.Fly;
import de.DalvaVik.Commands.Gamemode;
import de.DalvaVik.Commands.GetPos;
import de.DalvaVik.Commands.Give;
import de.DalvaVik.Commands.GlobalMute;
import de.DalvaVik.Commands.Hat;
import de.DalvaVik.Commands.Heal;
import de.DalvaVik.Commands.Item;
import de.DalvaVik.Commands.KickAll;
import de.DalvaVik.Commands.MSG;
import de.DalvaVik.Commands.PlayerInfo;
import de.DalvaVik.Commands.Report;
import de.DalvaVik.Commands.Serverinfo;
import de.DalvaVik.Commands.Spawn;
import de.DalvaVik.Commands.Suicide;
import de.DalvaVik.Commands.TP;
import de.DalvaVik.Commands.TPHere;
import de.DalvaVik.Commands.TeamChat;
import de.DalvaVik.Commands.Troll;
import de.DalvaVik.Commands.Vanish;
import de.DalvaVik.Commands.YouTube;
import de.DalvaVik.Listener.AntiDupeListener;
import de.DalvaVik.Listener.ColorChatListener;
import de.DalvaVik.Listener.FreeSigns;
import de.DalvaVik.Listener.GlobalMuteListener;
import de.DalvaVik.Listener.MOTDListener;
import de.DalvaVik.Listener.NoPluginsListener;
import de.DalvaVik.Listener.QuitListener;
import de.DalvaVik.Listener.VanishQuitEvent;
import de.DalvaVik.Listener.WartungenListener;
import de.DalvaVik.NickSystem.AutoNick;
import de.DalvaVik.NickSystem.Nick;
import de.DalvaVik.NickSystem.RealName;
import de.DalvaVik.NickSystem.UnNick;
import de.DalvaVik.WorldManagment.WorldManager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/** config.yml of the data folder, read by the commands and listeners. */
	public static FileConfiguration cfg;

	@Override
	public void onEnable() {
		// Writes the bundled config.yml into the data folder only when no file exists there yet,
		// so the owner's edits survive a restart.
		saveDefaultConfig();
		// cfg stays null until this line runs, so any code that reads Main.cfg before the plugin
		// is enabled gets null.
		cfg = getConfig();

		// Kept in a variable because the same instance is registered below as a listener; two
		// separate objects would share only static state.
		GlobalMute globalMute = new GlobalMute();
		// getCommand returns null for a name that plugin.yml does not declare, and setExecutor
		// would then throw and abort enabling, so each name here must match plugin.yml.
		getCommand("broadcast").setExecutor(new Broadcast());
		getCommand("dragonhelp").setExecutor(new DragonHelp());
		getCommand("dragontools").setExecutor(new DragonTools());
		getCommand("feed").setExecutor(new Feed());
		getCommand("fix").setExecutor(new Fix());
		getCommand("fly").setExecutor(new Fly());
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("getpos").setExecutor(new GetPos());
		getCommand("give").setExecutor(new Give());
		getCommand("globalmute").setExecutor(globalMute);
		getCommand("hat").setExecutor(new Hat());
		getCommand("heal").setExecutor(new Heal());
		getCommand("item").setExecutor(new Item());
		getCommand("kickall").setExecutor(new KickAll());
		getCommand("msg").setExecutor(new MSG());
		getCommand("playerinfo").setExecutor(new PlayerInfo());
		getCommand("report").setExecutor(new Report());
		getCommand("serverinfo").setExecutor(new Serverinfo());
		getCommand("spawn").setExecutor(new Spawn());
		getCommand("suicide").setExecutor(new Suicide());
		getCommand("tp").setExecutor(new TP());
		getCommand("tphere").setExecutor(new TPHere());
		getCommand("teamchat").setExecutor(new TeamChat());
		getCommand("troll").setExecutor(new Troll());
		getCommand("vanish").setExecutor(new Vanish());
		getCommand("youtube").setExecutor(new YouTube());
		getCommand("world").setExecutor(new WorldManager());
		getCommand("nick").setExecutor(new Nick());
		getCommand("unnick").setExecutor(new UnNick());
		getCommand("realname").setExecutor(new RealName());
		getCommand("autonick").setExecutor(new AutoNick());

		// Listeners receive events only once registered and only while this plugin is enabled;
		// Boards and AntiDupeListener are handed the plugin, the others are built without it.
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Boards(this), this);
		pm.registerEvents(new AntiDupeListener(this), this);
		pm.registerEvents(new ColorChatListener(), this);
		pm.registerEvents(new FreeSigns(), this);
		pm.registerEvents(globalMute, this);
		pm.registerEvents(new GlobalMuteListener(), this);
		pm.registerEvents(new MOTDListener(), this);
		pm.registerEvents(new NoPluginsListener(), this);
		pm.registerEvents(new QuitListener(), this);
		pm.registerEvents(new VanishQuitEvent(), this);
		pm.registerEvents(new WartungenListener(), this);
	}

	/** Teleports the player to the Spawn stored in plugins/DragonTools/locations.yml. */
	public static void getSpawn(Player p) {
		// The path is resolved against the server's working directory, not getDataFolder, and the
		// file is read anew on each call, so edits apply without a restart.
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/DragonTools/locations.yml"));
		// Missing numeric keys read as 0, and yaw and pitch are narrowed from double to float.
		// With X 10.5, Y 65.0, Z -3.5, Yaw 90.0 and Pitch 10.0 the player lands on exactly those
		// values, as CommandsTest checks.
		p.teleport(new Location(Bukkit.getWorld(config.getString("Spawn.World")), config.getDouble("Spawn.X"), config.getDouble("Spawn.Y"),
				config.getDouble("Spawn.Z"), (float) config.getDouble("Spawn.Yaw"), (float) config.getDouble("Spawn.Pitch")));
	}
}
