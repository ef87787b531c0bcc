/*
 * Checks the rules shared across commands and listeners: nothing changes without permission, wrong
 * argument counts and unknown players give a usage or an error, the console gets console answers,
 * and the edge cases of /gm, global mute, /msg, free signs, world names and the sidebar hold.
 * answers is the shared helper: it types each command and checks how the sender's last message
 * ends, and CommandsTest reuses it.
 */
package de.DalvaVik;

import static de.DalvaVik.CommandsTest.P;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.DalvaVik.Commands.GlobalMute;
import de.DalvaVik.Commands.Vanish;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

import standin.StandinBlock;
import standin.StandinPlayer;
import standin.StandinScoreboard;

/** The rules and error paths that the commands and listeners rest on. */
class RulesTest extends ServerFixture {

	@Test
	void commandsChangeNothingWithoutTheirPermission() {
		StandinPlayer bob = join("Bob");
		StandinPlayer carol = join("Carol");
		// Health 4 shows whether /heal ran.
		bob.setHealth(4);
		// Every command here needs a permission Bob lacks; the ones aimed at Carol would otherwise
		// move, message or give to her.
		for (String command : new String[] { "/heal", "/feed", "/gm 1", "/fly", "/nick X", "/give Carol 280", "/item 280", "/tp Carol", "/tphere Carol",
				"/kickall x", "/suicide", "/vanish", "/globalmute", "/fix Carol", "/broadcast x", "/teamchat x", "/msg Carol x", "/playerinfo Carol" }) {
			bob.chat(command);
		}
		// One assertion covers Bob's health, mode, flight and name, the items of both players and
		// the online count, so any command that slipped through changes one of these.
		assertEquals(Arrays.asList(4.0, GameMode.SURVIVAL, false, "Bob", 0, 2), Arrays.asList(bob.getHealth(), bob.getGameMode(), bob.getAllowFlight(),
				bob.getDisplayName(), bob.getInventory().contents().size() + carol.getInventory().contents().size(), server.getOnlinePlayers().size()));
		// 64 is the join height; /fix would have raised Carol to 65.5.
		assertEquals(64, carol.getLocation().getY());
		assertTrue(carol.messages.isEmpty());
		assertFalse(GlobalMute.globalmute || !Vanish.vanished.isEmpty());
		// The first refusal, for /heal, carries the shared no-rights text.
		assertEquals(P + "§cDir fehlen die Rechte!", bob.messages.get(0));
	}

	@Test
	void wrongArgumentCountsGetTheUsage() {
		// As operator Alice passes every permission check, so only the argument count decides the
		// answer.
		StandinPlayer alice = op("Alice");
		join("Carol");
		String[][] cases = { { "/gm", "/gm <0-3> [Spielername]" }, { "/tp", "/tp <player>" }, { "/tphere", "/tphere <Spieler>" }, { "/getpos", "/getpos <player>" },
				{ "/give Carol", "/give <player> <ID>!" }, { "/item", "/item <ID>!" }, { "/msg Carol", "/msg <player> <message>" },
				{ "/report Carol", "/report <Name> <Grund>" }, { "/nick a b", "/nick <NAME>" }, { "/nick", "/nick <NAME>" }, { "/unnick x", "/unnick" },
				{ "/realname", "/realname <SPIELER>" }, { "/kickall a b", "/kickall <reason>" }, { "/fix a b", "/fix <Player>" },
				{ "/broadcast", "Bitte füge noch ein Argument hinzu!" }, { "/teamchat", "/teamchat [Nachricht]" }, { "/world", "[info] [unload]" },
				{ "/world tp", "/World tp <world>" }, { "/world info x", "/World info " }, { "/world unload", "/World unload <name>" },
				{ "/troll", "/troll §6[block] [stick]" }, { "/suicide x", "falscher Syntax" }, { "/hat x", "nur /hat" }, { "/playerinfo", "/playerinfo <Name>" } };
		answers(alice, cases);
		// The wrong-count /kickall kicked nobody, and /suicide x left health at 20.
		assertEquals(2, server.getOnlinePlayers().size());
		assertEquals(20, alice.getHealth());
	}

	/** Each command of the cases, typed by the player, ends its last answer with the text beside it. */
	static void answers(StandinPlayer player, String[][] cases) {
		for (String[] command : cases) {
			player.chat(command[0]);
			// last fails on a player with no messages, so a command that answers nothing fails the
			// test; the failure text names the command and its real answer.
			assertTrue(last(player).endsWith(command[1]), command[0] + " gave " + last(player));
		}
	}

	@Test
	void unknownPlayersAreReported() {
		StandinPlayer alice = op("Alice");
		String[][] cases = { { "/tp Nobody", "nicht online oder existiert nicht" }, { "/tphere Nobody", "Dieser Spieler existiert nicht!" },
				{ "/getpos Nobody", "nicht online oder existiert nicht" }, { "/give Nobody 280", "nicht online oder existiert nicht" },
				{ "/msg Nobody hallo", "nicht online oder existiert nicht" }, { "/gm 1 Nobody", "der Spieler ist nicht online!" },
				{ "/fix Nobody", "Der Spieler ist nicht Online!" }, { "/report Nobody x", "nicht auf dem Server" }, { "/playerinfo Nobody", "§c§ist offline!" } };
		answers(alice, cases);
	}

	@Test
	void consoleCommandsAnswerTheConsole() throws Exception {
		join("Alice");
		String[][] cases = { { "getpos Alice", P + "§cDu musst ein Spieler sein!" }, { "give Alice 280", P + "§cDu musst ein Spieler sein!" },
				{ "hat", P + "§cDu musst ein Spieler sein!" }, { "dragontools", "§4Version: 3.2" }, { "dragonhelp", "§2/Heal §8>" } };
		for (String[] command : cases) {
			// Only output printed after this point is checked, so an earlier console answer cannot
			// satisfy a later case.
			int before = printed().length();
			server.console(command[0]);
			String answer = printed().substring(before);
			// Console answers are logged with [CONSOLE]; player-only commands refuse, while the
			// info commands answer normally.
			assertTrue(answer.contains("[CONSOLE] " + command[1]), command[0] + " gave " + answer);
		}
	}

	@Test
	void gmMapsEachNumberAndHintsTheSenderOnOthers() {
		StandinPlayer alice = join("Alice", "DE.GM");
		StandinPlayer bob = join("Bob");
		GameMode[] modes = { GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR };
		// The order 1, 2, 3, 0 changes the mode at every step from the starting SURVIVAL and ends
		// back on it; each number indexes modes, so 2 gives ADVENTURE.
		for (int mode : new int[] { 1, 2, 3, 0 }) {
			alice.chat("/gm " + mode);
			alice.chat("/gm " + mode + " Bob");
			assertEquals(Arrays.asList(modes[mode], modes[mode]), Arrays.asList(alice.getGameMode(), bob.getGameMode()));
		}
		// Cleared so that only messages caused by the invalid mode count.
		bob.messages.clear();
		// 7 is outside 0 to 3: the sender gets the range hint, Bob gets nothing and stays SURVIVAL
		// from the last round.
		alice.chat("/gm 7");
		alice.chat("/gm 7 Bob");
		assertEquals(P + "§4Falsche Angabe! §7[Verfügbare Gamemodes: §e0 - 3§7]", last(alice));
		assertTrue(bob.messages.isEmpty());
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
	}

	@Test
	void chatStartsOpenAndGlobalMuteToggles() {
		StandinPlayer alice = join("Alice", "DE.Globalmute");
		StandinPlayer bob = join("Bob");
		// Chat starts open, before anyone toggles it.
		bob.chat("frei");
		assertEquals("Bob: §ffrei", last(alice));
		bob.chat("/globalmute");
		// Bob lacks DE.Globalmute, so his toggle is refused and chat stays open.
		assertEquals(P + "§4 Dazu hast du keine Rechte!", last(bob));
		alice.chat("/globalmute");
		// Each call flips the flag, and the announcement names who changed it.
		assertTrue(last(alice).endsWith("Alice§4 deaktiviert"));
		alice.chat("/globalmute");
		assertTrue(last(alice).endsWith("Alice§a aktiviert"));
		bob.chat("wieder da");
		assertEquals("Bob: §fwieder da", last(alice));
	}

	@Test
	void msgStartsEachMessageAfresh() {
		StandinPlayer alice = join("Alice", "DE.MSG");
		StandinPlayer bob = join("Bob");
		alice.chat("/msg Bob eins");
		alice.chat("/msg Bob zwei");
		// The second message holds only zwei, so the text built for the first is not carried over.
		assertEquals("§cAlice§r-> §cich §8>zwei ", last(bob));
	}

	@Test
	void freeSignsNeedAnIdAndThePermission() {
		StandinPlayer alice = join("Alice", "DE.Free.Create");
		StandinPlayer bob = join("Bob");
		assertEquals(Material.AIR, server.placeSign(alice, "[Free]", "").getType());
		assertEquals(P + "§4In Zeile 2 muss eine ItemID angegeben werden.", last(alice));
		// Lower-case [free] is still recognised, and placement by Bob without DE.Free.Create
		// removes it.
		assertEquals(Material.AIR, server.placeSign(bob, "[free]", "280").getType());
		assertEquals(P + "§4Dazu hast du keine Rechte!", last(bob));
		StandinBlock plain = server.placeSign(bob, "Hallo", "280");
		server.call(new PlayerInteractEvent(bob, Action.RIGHT_CLICK_BLOCK, plain));
		// A sign without the tag is left alone, and clicking it opens nothing.
		assertEquals(Material.SIGN_POST, plain.getType());
		StandinBlock noNumber = server.placeSign(alice, "[Free]", "Stein");
		server.call(new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, noNumber));
		// An ID that is not a number gets an error on click, and no inventory opens.
		assertEquals(P + "§cIn Zeile 2 wurde keine gültige ID gefunden", last(alice));
		assertNull(alice.getOpenInventory());
		assertNull(bob.getOpenInventory());
	}

	@Test
	void worldNamesMustStayInsideTheWorldContainer() {
		StandinPlayer alice = join("Alice");
		// Names that climb to a parent folder, or . itself, get the usage instead.
		for (String command : new String[] { "/world create ../draussen", "/world load .", "/world load ../../welt" }) {
			alice.chat(command);
			assertTrue(last(alice).endsWith(" <name>"), command);
		}
		assertNull(server.getWorld("../draussen"));
		// A plain name loads the world and moves the sender into it.
		alice.chat("/world load alt");
		assertEquals("alt", alice.getWorld().getName());
		alice.chat("/world tp nirgends");
		assertEquals(P + "§dDiese Welt existiert nicht!", last(alice));
	}

	@Test
	void sidebarGoesWithStatusFalseAndStopsOnQuit() throws Exception {
		StandinPlayer alice = join("Alice");
		StandinPlayer bob = join("Bob");
		server.getScheduler().tick(20);
		Path config = DATA.toPath().resolve("config.yml");
		String original = new String(Files.readAllBytes(config), "UTF-8");
		// Setting Status to false in the file empties the sidebar within 300 ticks, so the file
		// change takes effect while the server runs.
		Files.write(config, original.replace("Status: true", "Status: false").getBytes("UTF-8"));
		server.getScheduler().tick(300);
		assertTrue(ListenersTest.sidebar(alice).isEmpty());
		Files.write(config, original.getBytes("UTF-8"));
		server.quit(bob);
		// The fresh scoreboard stays empty, so no update reaches a player who has left; Alice,
		// with Status restored, has her sidebar back.
		bob.setScoreboard(new StandinScoreboard());
		server.getScheduler().tick(300);
		assertTrue(ListenersTest.sidebar(bob).isEmpty());
		assertEquals("§9§lDragonTools", ListenersTest.sidebar(alice).get(0));
	}
}
