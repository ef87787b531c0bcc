// Stand-in for the Bukkit 1.8.8 server (see README.md): a small server of its own that does the host's work for DragonTools.
package standin;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * The server: worlds ("world" loaded at start), online players, one main scoreboard, a scheduler
 * driven by ticks, event dispatch and the commands of loaded plug-ins. Its folder is the working
 * directory: plug-ins come from plugins/, and each gets plugins/&lt;name&gt; as its data folder.
 */
public class StandinServer implements Server {

	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final List<StandinPlayer> players = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final StandinScheduler scheduler = new StandinScheduler();
	private final StandinPluginManager pluginManager = new StandinPluginManager();
	private final StandinScoreboard mainScoreboard = new StandinScoreboard();
	private final PrintStream out;
	/** The server's console: it has every permission, and what it is sent is printed as "[CONSOLE] message". */
	private final CommandSender console = new CommandSender() {

		@Override
		public void sendMessage(String message) {
			print("[CONSOLE] " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}

		@Override
		public boolean isOp() {
			return true;
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public Server getServer() {
			return StandinServer.this;
		}
	};

	/** Sets itself as Bukkit's server; what players receive and what happens to them is printed to out, if given. */
	public StandinServer(PrintStream out) {
		this.out = out;
		createWorld(new WorldCreator("world"));
		Bukkit.setServer(this);
	}

	void print(String line) {
		if (out != null) {
			out.println(line);
		}
	}

	/** Loads each jar in plugins/ with a class loader of its own, then a plug-in on the class path, if there is one. */
	public void loadPlugins() throws Exception {
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
			load(loader, loader.findResource("plugin.yml"));
		}
		ClassLoader loader = getClass().getClassLoader();
		if (loader.getResource("plugin.yml") != null) {
			load(loader, loader.getResource("plugin.yml"));
		}
	}

	private void load(ClassLoader loader, URL pluginYml) throws Exception {
		Map<String, Object> description;
		try (InputStream in = pluginYml.openStream()) {
			description = new Yaml().load(in);
		}
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		for (Map.Entry<?, ?> command : declared == null ? new HashMap<>().entrySet() : declared.entrySet()) {
			Map<?, ?> settings = command.getValue() instanceof Map ? (Map<?, ?>) command.getValue() : new HashMap<>();
			String name = command.getKey().toString();
			commands.put(name.toLowerCase(), new PluginCommand(name, (String) settings.get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, new File("plugins", (String) description.get("name")));
		plugin.onEnable();
	}

	/** A player logs in; a refused login is printed and gives null. */
	public StandinPlayer join(String name, boolean op, String... permissions) {
		StandinPlayer player = new StandinPlayer(this, name, op, Arrays.asList(permissions));
		PlayerLoginEvent login = call(new PlayerLoginEvent(player));
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			print("login refused: " + name + ": " + login.getKickMessage());
			return null;
		}
		player.teleport(worlds.get("world").getSpawnLocation());
		player.setScoreboard(mainScoreboard);
		player.setOnline(true);
		players.add(player);
		call(new PlayerJoinEvent(player));
		return player;
	}

	/** The player leaves: the others get the quit message, unless a listener took it away. */
	public void quit(StandinPlayer player) {
		PlayerQuitEvent quit = call(new PlayerQuitEvent(player, "§e" + player.getName() + " left the game."));
		players.remove(player);
		player.setOnline(false);
		if (quit.getQuitMessage() != null) {
			players.forEach(other -> other.sendMessage(quit.getQuitMessage()));
		}
	}

	/** A line the player types: a /command, or chat that goes to everyone online. */
	void chat(StandinPlayer player, String line) {
		if (line.startsWith("/")) {
			PlayerCommandPreprocessEvent event = call(new PlayerCommandPreprocessEvent(player, line));
			if (!event.isCancelled()) {
				dispatch(player, event.getMessage().substring(1));
			}
			return;
		}
		AsyncPlayerChatEvent event = call(new AsyncPlayerChatEvent(player, line));
		if (!event.isCancelled()) {
			String message = String.format(event.getFormat(), player.getDisplayName(), event.getMessage());
			players.forEach(other -> other.sendMessage(message));
		}
	}

	/** A command line typed at the server's console, without the "/". */
	public void console(String commandLine) {
		dispatch(console, commandLine);
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			String[] args = Arrays.copyOfRange(words, 1, words.length);
			boolean done = command.getExecutor() != null && command.getExecutor().onCommand(sender, command, words[0], args);
			if (!done && command.getUsage() != null) {
				sender.sendMessage(command.getUsage().replace("<command>", words[0]));
			}
		} catch (RuntimeException e) {
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	/** The player places a sign and writes up to four lines on it; what the listeners leave of it is returned. */
	public StandinBlock placeSign(StandinPlayer player, String... text) {
		StandinBlock block = new StandinBlock(Material.SIGN_POST);
		String[] lines = Arrays.copyOf(text, 4);
		Arrays.setAll(lines, i -> lines[i] == null ? "" : lines[i]);
		if (!call(new SignChangeEvent(block, player, lines)).isCancelled() && block.getType() == Material.SIGN_POST) {
			block.setLines(lines);
		}
		return block;
	}

	public <T extends Event> T call(T event) {
		pluginManager.callEvent(event);
		return event;
	}

	@Override
	public StandinScheduler getScheduler() {
		return scheduler;
	}

	/** A copy, so that a command may kick players while it walks through them. */
	@Override
	public Collection<StandinPlayer> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	@Override
	public int getMaxPlayers() {
		return 20;
	}

	/** The player of that name, ignoring case, or else the one with the shortest name that starts with it. */
	@Override
	public StandinPlayer getPlayer(String name) {
		StandinPlayer found = null;
		for (StandinPlayer player : players) {
			String other = player.getName().toLowerCase();
			if (other.startsWith(name.toLowerCase()) && (found == null || other.length() < found.getName().length())) {
				found = player;
			}
		}
		return found;
	}

	@Override
	public String getBukkitVersion() {
		return "1.8.8-R0.1-SNAPSHOT";
	}

	@Override
	public World getWorld(String name) {
		return worlds.get(name.toLowerCase());
	}

	/** Loads the world of that name, made anew in memory if it is not loaded. */
	@Override
	public World createWorld(WorldCreator creator) {
		return worlds.computeIfAbsent(creator.name().toLowerCase(), key -> new StandinWorld(creator.name()));
	}

	/** The first world, and a world with players in it, stay loaded. */
	@Override
	public boolean unloadWorld(String name, boolean save) {
		World world = getWorld(name);
		if (world == null || world == worlds.get("world") || players.stream().anyMatch(player -> player.getWorld() == world)) {
			return false;
		}
		worlds.remove(name.toLowerCase());
		return true;
	}

	@Override
	public File getWorldContainer() {
		return new File(".");
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size) {
		return new StandinInventory(size);
	}

	@Override
	public StandinPluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public ScoreboardManager getScoreboardManager() {
		return StandinScoreboard::new;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** The non-empty slots, equal stacks counted together: "36 x STICK x64". */
	static String describe(Inventory inventory) {
		Map<String, Integer> counts = new LinkedHashMap<>();
		((StandinInventory) inventory).contents().values().forEach(item -> counts.merge(item.toString(), 1, Integer::sum));
		List<String> parts = new ArrayList<>();
		counts.forEach((item, count) -> parts.add(count + " x " + item));
		return parts.isEmpty() ? "empty" : String.join(", ", parts);
	}
}
