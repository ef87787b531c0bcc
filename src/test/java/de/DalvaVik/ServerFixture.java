package de.DalvaVik;

import de.DalvaVik.Commands.GlobalMute;
import de.DalvaVik.Commands.Vanish;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;

import standin.StandinPlayer;
import standin.StandinServer;

/** A fresh stand-in server in target/test-server with DragonTools loaded from the class path, as a server loads it. */
abstract class ServerFixture {

	/** GlobalMute's flag as its class starts it, put back before each test. */
	private static final boolean MUTED_AT_START = GlobalMute.globalmute;
	static final File DATA = new File("plugins/DragonTools");

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	StandinServer server;

	@BeforeEach
	void start() throws Exception {
		new File(DATA, "config.yml").delete();
		new File(DATA, "locations.yml").delete();
		GlobalMute.globalmute = MUTED_AT_START;
		Vanish.vanished.clear();
		server = new StandinServer(new PrintStream(printed, true, "UTF-8"));
		server.loadPlugins();
	}

	/** A player who may log in (DE.Wartungen), with these permissions. */
	StandinPlayer join(String name, String... permissions) {
		String[] granted = Arrays.copyOf(permissions, permissions.length + 1);
		granted[permissions.length] = "DE.Wartungen";
		return server.join(name, false, granted);
	}

	StandinPlayer op(String name) {
		return server.join(name, true);
	}

	/** All the server printed: messages as "[name] message", kicks, re-sends, opened inventories. */
	String printed() throws Exception {
		return printed.toString("UTF-8");
	}

	static String last(StandinPlayer player) {
		return player.messages.get(player.messages.size() - 1);
	}

	static boolean got(StandinPlayer player, String part) {
		return player.messages.stream().anyMatch(message -> message.contains(part));
	}
}
