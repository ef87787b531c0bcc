// Stand-in for the Bukkit 1.8.8 server (see README.md): a small server of its own that does the host's work for DragonTools.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.scoreboard.DisplaySlot;

/**
 * Starts the stand-in server in the working directory, loads the plug-ins in plugins/ and plays the
 * lines of standard input, one a step, until it ends (the README lists the lines).
 */
public class Console {

	private static final List<String> VERBS = Arrays.asList("quit", "sign", "click", "place", "show");

	private final StandinServer server;
	private final PrintStream out;
	private final Map<StandinPlayer, StandinBlock> lastSigns = new HashMap<>();

	private Console(StandinServer server, PrintStream out) {
		this.server = server;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		StandinServer server = new StandinServer(out);
		server.loadPlugins();
		Console console = new Console(server, out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!line.trim().isEmpty()) {
					console.run(line.trim());
				}
			} catch (RuntimeException e) {
				out.println("cannot read: " + line);
			}
		}
	}

	private void run(String line) {
		String[] words = line.split(" ");
		switch (words[0]) {
		case "join":
			boolean op = words.length > 2 && words[2].equals("op");
			server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
			return;
		case "ping":
			// The MOTD handed to the event is fixed here, while a Bukkit server reads it from
			// server.properties, whose default is this same text.
			out.println("motd: " + server.call(new ServerListPingEvent("A Minecraft Server")).getMotd());
			return;
		case "wait":
			server.getScheduler().tick(Long.parseLong(words[1]));
			return;
		case "console":
			server.console(line.substring("console ".length()));
			return;
		default:
		}
		boolean verb = VERBS.contains(words[0]);
		String[] parts = line.split(" ", verb ? 3 : 2);
		String name = parts[verb ? 1 : 0];
		String text = parts.length > (verb ? 2 : 1) ? parts[parts.length - 1] : "";
		StandinPlayer player = server.getOnlinePlayers().stream().filter(online -> online.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
		if (player == null) {
			out.println("no such player online: " + name);
			return;
		}
		switch (verb ? words[0] : "") {
		case "quit":
			server.quit(player);
			break;
		case "sign":
			sign(player, text);
			break;
		case "click":
			server.call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, lastSigns.get(player)));
			break;
		case "place":
			server.call(new BlockPlaceEvent(player, !text.equals("denied")));
			break;
		case "show":
			show(player);
			break;
		default:
			player.chat(text);
		}
	}

	/** The player places a sign and writes the lines, split at "|", on it. */
	private void sign(StandinPlayer player, String text) {
		StandinBlock block = server.placeSign(player, text.split("\\|", -1));
		lastSigns.put(player, block);
		out.println("sign of " + player.getName() + ": " + block);
	}

	private void show(StandinPlayer player) {
		Location at = player.getLocation();
		out.println(player.getName() + ": display name " + player.getDisplayName() + ", health " + player.getHealth() + ", food "
				+ player.getFoodLevel() + ", " + player.getGameMode() + ", allow-flight " + player.getAllowFlight() + ", in "
				+ at.getWorld().getName() + " at " + at.getX() + "/" + at.getY() + "/" + at.getZ());
		player.getInventory().contents().forEach((slot, item) -> out.println("  slot " + slot + ": " + item));
		if (player.getInventory().getHelmet() != null) {
			out.println("  helmet: " + player.getInventory().getHelmet());
		}
		if (player.getOpenInventory() != null) {
			out.println("  open inventory: " + StandinServer.describe(player.getOpenInventory()));
		}
		List<String> sidebar = ((StandinScoreboard) player.getScoreboard()).lines(DisplaySlot.SIDEBAR);
		if (!sidebar.isEmpty()) {
			out.println("  sidebar: " + String.join(" | ", sidebar));
		}
		String watchers = server.getOnlinePlayers().stream().filter(other -> !other.canSee(player)).map(StandinPlayer::getName)
				.collect(Collectors.joining(", "));
		if (!watchers.isEmpty()) {
			out.println("  not seen by: " + watchers);
		}
	}
}
