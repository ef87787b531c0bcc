/*
 * Keeps a sidebar scoreboard for each online player and rebuilds it on a repeating task that
 * onJoin starts and onQuit cancels. The tasks map, keyed by player UUID, is the only state the two
 * handlers share. A join replaces any task already stored for that UUID, so the map holds at most
 * one timer per player. Each run drops the old "sidebar" objective and, when Status is true,
 * registers a new one filled from the config texts.
 */
package de.DalvaVik.Boards;

import de.DalvaVik.Main.Main;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

@SuppressWarnings("deprecation")
public class Boards implements Listener {
	
	private final Main plugin;
	
	public Boards(Main plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Links each player's UUID to their board task, so the task can be found and cancelled again
	 * on a later join or on quit.
	 */
	private HashMap<UUID,BukkitTask> tasks = new HashMap<>();
		
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		
		// First run after 20 ticks, then every 300 ticks: at 20 ticks per second, that is after 1
		// s and then every 15 s. The config file is read again on each run, so edits to config.yml
		// show up without a reload. The tasks run on the main thread, one after another, because
		// every player's task changes the same main scoreboard.
		BukkitTask bukkitTask = plugin.getServer().getScheduler().runTaskTimer(plugin, () -> {
			
			File file = new File(plugin.getDataFolder(), "config.yml");
			YamlConfiguration configuration = YamlConfiguration.loadConfiguration(file);
			
			// With no scoreboard, the run builds on a new one, which the player only sees once
			// setScoreboard below attaches it.
			Scoreboard scoreboard = player.getScoreboard();
			if(scoreboard == null) {
				scoreboard = plugin.getServer().getScoreboardManager().getNewScoreboard();
			}
			// The old objective has to go first, because registering a second objective under the
			// same name fails; removing it also clears every old line, such as a stale player
			// count.
			Objective sidebarobjective = scoreboard.getObjective("sidebar");
			if(sidebarobjective != null) {
				sidebarobjective.unregister();
			}
			
			// With Status false, the run stops right after removing the objective, so switching
			// the board off clears it on the next run while the timer keeps going.
			if(configuration.getBoolean("Status") == false) 	return;
			
			
				sidebarobjective = scoreboard.registerNewObjective("sidebar", "test");
				sidebarobjective.setDisplaySlot(DisplaySlot.SIDEBAR);
				sidebarobjective.setDisplayName(ChatColor.translateAlternateColorCodes('&', configuration.getString("Title")));
				
				// The sidebar sorts by descending score, so scores 11 down to 0 fix the line order
				// from top to bottom. The blank-looking entries "§a ", "§b ", "§c " and "" differ
				// only in their color code, which keeps them separate; two equal strings would be
				// one entry and one line.
				sidebarobjective.getScore("§a ").setScore(11);
				sidebarobjective.getScore(ChatColor.translateAlternateColorCodes('&', configuration.getString("Online"))).setScore(10);
				// For example, with 5 players online and a limit of 20, this line reads "5/20" in
				// the §8 color.
				sidebarobjective.getScore("§8" + Bukkit.getOnlinePlayers().size() + "/" + Bukkit.getMaxPlayers()).setScore(9);
				sidebarobjective.getScore("§b ").setScore(8);
				sidebarobjective.getScore(ChatColor.translateAlternateColorCodes('&', configuration.getString("Information_1"))).setScore(7);
				sidebarobjective.getScore(ChatColor.translateAlternateColorCodes('&', configuration.getString("Antwort_1"))).setScore(6);
				sidebarobjective.getScore("§c ").setScore(5);
				sidebarobjective.getScore(ChatColor.translateAlternateColorCodes('&', configuration.getString("Information_2"))).setScore(4);
				sidebarobjective.getScore(ChatColor.translateAlternateColorCodes('&', configuration.getString("Antwort_2"))).setScore(3);
				sidebarobjective.getScore("").setScore(2);
				sidebarobjective.getScore(ChatColor.translateAlternateColorCodes('&', configuration.getString("Information_3"))).setScore(1);
				sidebarobjective.getScore(ChatColor.translateAlternateColorCodes('&', configuration.getString("Antwort_3"))).setScore(0);
				
			player.setScoreboard(scoreboard);
			
		}, 20, 300);
		
		// A second join with no quit in between would otherwise leave the old timer running with
		// no map entry. The new task is already scheduled here, so only the earlier one is
		// cancelled.
		if(tasks.containsKey(player.getUniqueId())) {
			plugin.getServer().getScheduler().cancelTask(tasks.get(player.getUniqueId()).getTaskId());
			tasks.remove(player.getUniqueId());
		}
		
		tasks.put(player.getUniqueId(), bukkitTask);
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		
		// A UUID with no entry is skipped, so a quit without a stored task does nothing.
		if(tasks.containsKey(event.getPlayer().getUniqueId())) {
			plugin.getServer().getScheduler().cancelTask(tasks.get(event.getPlayer().getUniqueId()).getTaskId());
			tasks.remove(event.getPlayer().getUniqueId());
		}
		
	}
	
}
