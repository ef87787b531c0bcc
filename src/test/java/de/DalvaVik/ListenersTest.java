/*
 * Drives each registered listener by raising its event, directly through the server or by a player
 * action, and checks the effect, often after advancing the scheduler by a set number of ticks.
 * sidebar reads the lines a player's scoreboard shows in the sidebar slot and is reused by
 * RulesTest.
 */
package de.DalvaVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.DalvaVik.Commands.Vanish;

import java.util.Arrays;

import org.bukkit.block.Sign;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.Test;

import standin.StandinBlock;
import standin.StandinPlayer;
import standin.StandinScoreboard;

/** One test a listener: a player causes the event, and the test checks what the listener did. */
class ListenersTest extends ServerFixture {

	@Test
	void boardsShowsTheSidebarWithThePlayerCount() {
		StandinPlayer alice = join("Alice");
		server.getScheduler().tick(20);
		assertEquals(Arrays.asList("§9§lDragonTools", "§a ", "§7Online:", "§81/20", "§b ", "§7Rang:", "§aSpieler", "§c ", "§7Website:",
				"§bwww.example.de", "", "§7TeamSpeak:", "§bts.example.de"), sidebar(alice));
		join("Bob");
		// 300 ticks later the count has followed Bob's join to 2/20.
		server.getScheduler().tick(300);
		assertEquals("§82/20", sidebar(alice).get(3));
	}

	static java.util.List<String> sidebar(StandinPlayer player) {
		return ((StandinScoreboard) player.getScoreboard()).lines(DisplaySlot.SIDEBAR);
	}

	@Test
	void antiDupeResendsTheInventoryAfterARefusedPlacement() throws Exception {
		StandinPlayer alice = join("Alice");
		// The second argument marks the placement as refused.
		server.call(new BlockPlaceEvent(alice, false));
		// The re-send is delayed: nothing has happened after 3 ticks, and it is done on the 4th.
		server.getScheduler().tick(3);
		assertFalse(printed().contains("inventory re-sent"));
		server.getScheduler().tick(1);
		assertTrue(printed().contains("[Alice] inventory re-sent"));
	}

	@Test
	void colorChatTranslatesCodesForPermittedPlayers() {
		StandinPlayer alice = join("Alice", "DE.Colorchat");
		StandinPlayer bob = join("Bob");
		alice.chat("&cHallo");
		bob.chat("&cHallo");
		// Only Alice holds DE.Colorchat, so only her &c becomes §c; both lines reach Bob.
		assertEquals(Arrays.asList("Alice: §f§cHallo", "Bob: §f&cHallo"), bob.messages);
	}

	@Test
	void freeSignOpensStacksOfItsItem() {
		StandinPlayer alice = join("Alice", "DE.Free.Create");
		StandinBlock sign = server.placeSign(alice, "[Free]", "280");
		assertEquals("§b[Free]", ((Sign) sign.getState()).getLine(0));
		server.call(new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, sign));
		assertEquals(36, alice.getOpenInventory().getSize());
		assertEquals("STICK x64", alice.getOpenInventory().getItem(35).toString());
	}

	@Test
	void globalMuteLetsTheBypassChat() {
		StandinPlayer alice = join("Alice", "DE.Globalmute", "DE.Globalmute.Bypass");
		StandinPlayer bob = join("Bob");
		alice.chat("/globalmute");
		alice.chat("Ruhe bitte");
		// Chat stays muted for Bob, yet Alice's line reaches him through the bypass.
		assertEquals(Arrays.asList("Alice: §fRuhe bitte"), bob.messages);
	}

	@Test
	void motdComesFromTheConfig() {
		// The text passed to the ping event is replaced by the configured MOTD, two lines joined
		// by a newline.
		assertEquals("§9DragonTools §8- §7Dein Server\n§aWillkommen!", server.call(new ServerListPingEvent("A Minecraft Server")).getMotd());
	}

	@Test
	void noPluginsShowsAFakeListWithoutPermission() {
		StandinPlayer alice = join("Alice");
		StandinPlayer admin = join("Admin", "DE.Plugins");
		alice.chat("/plugins");
		alice.chat("/help");
		admin.chat("/pl");
		// Without DE.Plugins, /plugins gets a made-up list and /help is intercepted as well, seven
		// lines in all; /pl from the holder passes to the server, which does not know it.
		assertEquals("§fPlugins (4): §aGeht§f, §adich§f, §anix§f, §aan!", alice.messages.get(0));
		assertEquals(7, alice.messages.size());
		assertEquals(Arrays.asList("Unknown command. Type \"/help\" for help."), admin.messages);
	}

	@Test
	void quitSendsNoLeaveMessage() {
		StandinPlayer alice = join("Alice");
		server.quit(join("Bob"));
		assertTrue(alice.messages.isEmpty());
	}

	@Test
	void vanishQuitDropsThePlayer() {
		StandinPlayer alice = join("Alice", "DE.Vanish");
		alice.chat("/vanish");
		server.quit(alice);
		// Quitting removes the player from the static vanished set.
		assertTrue(Vanish.vanished.isEmpty());
	}

	@Test
	void wartungenRefusesLoginsWithoutPermission() throws Exception {
		// A login without DE.Wartungen is refused with the maintenance text; an operator gets in.
		assertNull(server.join("Bob", false));
		assertTrue(printed().contains("login refused: Bob: §4WARTUNGSMODUS \n §cmomentan wird der Server gewartet"));
		assertTrue(server.join("Admin", true).isOnline());
	}
}
