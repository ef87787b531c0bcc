/*
 * Exercises each command bound in Main through chat: a test joins players with only the
 * permissions it needs, types the command and checks their state or the exact messages they
 * received. Messages are compared as whole strings, colour codes included, so any change to a
 * command's wording or formatting fails here. ServerFixture resets the server, the data folder and
 * the static flags before each test, so the tests do not depend on their order.
 */
package de.DalvaVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandinPlayer;

/** One test a command: a player types it, and the test checks what it did. */
class CommandsTest extends ServerFixture {

	/**
	 * Prefix that most DragonTools answers start with; RulesTest imports it for its expectations.
	 */
	static final String P = "§8[§9DragonTools§8] ";

	@Test
	void broadcastReachesEveryone() {
		StandinPlayer alice = join("Alice", "DE.Broadcast");
		StandinPlayer bob = join("Bob");
		alice.chat("/broadcast Server startet neu");
		// Bob holds no permission yet still gets the broadcast, framed by a blank line before and
		// after.
		assertEquals(Arrays.asList(" ", "§8[§4Broadcast§8] §4>> Server startet neu", " "), bob.messages);
	}

	@Test
	void dragonHelpListsTheCommands() {
		StandinPlayer alice = join("Alice", "DE.Help");
		alice.chat("/dragonhelp");
		// 43 lines in all; index 2 is the first command entry, /Heal.
		assertEquals(43, alice.messages.size());
		assertEquals("§2/Heal §8> §bHeile dich oder einen anderen Spieler", alice.messages.get(2));
	}

	@Test
	void dragonToolsNamesAuthorAndVersion() {
		StandinPlayer alice = join("Alice");
		alice.chat("/dragontools");
		assertEquals(Arrays.asList("", "§cDragonTools von ExampleDev", "§4Version: 3.2", ""), alice.messages);
	}

	@Test
	void feedFillsTheFoodBar() {
		StandinPlayer alice = join("Alice", "DE.feed");
		// Any start value works; 3 is raised to the maximum of 20.
		alice.setFoodLevel(3);
		alice.chat("/feed");
		assertEquals(20, alice.getFoodLevel());
	}

	@Test
	void fixLiftsThePlayerAndShowsThemAgain() {
		StandinPlayer alice = join("Alice", "DE.Fix");
		StandinPlayer bob = join("Bob");
		// Hiding Bob first shows that /fix also makes him visible to the sender again.
		alice.hidePlayer(bob);
		alice.chat("/fix Bob");
		// Players join at Y 64, so 65.5 is a lift of 1.5 blocks.
		assertEquals(65.5, bob.getLocation().getY());
		assertTrue(alice.canSee(bob));
		assertEquals(P + "§aDu hast §4Bob §agefixt!", last(alice));
		// Without a name the sender is lifted instead.
		alice.chat("/fix");
		assertEquals(65.5, alice.getLocation().getY());
	}

	@Test
	void flyToggles() {
		StandinPlayer alice = join("Alice", "DE.Fly");
		alice.chat("/fly");
		assertTrue(alice.getAllowFlight());
		// A second call turns flight off again, so the state is toggled, not set.
		alice.chat("/fly");
		assertFalse(alice.getAllowFlight());
	}

	@Test
	void gmSetsTheModeOfSenderOrTarget() {
		StandinPlayer alice = join("Alice", "DE.GM");
		StandinPlayer bob = join("Bob");
		// Without a name the sender changes: mode 1 is CREATIVE. With a name only the target
		// changes, here mode 2, ADVENTURE.
		alice.chat("/gm 1");
		alice.chat("/gm 2 Bob");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
	}

	@Test
	void getPosShowsTheTargetsPosition() {
		StandinPlayer alice = join("Alice", "DE.Getpos");
		StandinPlayer bob = join("Bob");
		bob.teleport(new Location(bob.getWorld(), 5, 70, -2));
		alice.chat("/getpos Bob");
		// Coordinates print as doubles, so 5 becomes 5.0, and the world is printed through its
		// toString.
		assertEquals(Arrays.asList(P + "§3X: §a5.0", P + "§3Y: §a70.0", P + "§3Z: §a-2.0", P + "§3World: §aWorld{name=world}"), alice.messages);
	}

	@Test
	void giveAddsOneItemToTheTarget() {
		StandinPlayer alice = join("Alice", "DE.Give");
		StandinPlayer bob = join("Bob");
		// 280 is the numeric ID of STICK; the item goes into Bob's first free slot.
		alice.chat("/give Bob 280");
		assertEquals(new ItemStack(Material.STICK), bob.getInventory().getItem(0));
		// A word instead of a number and an unknown ID both give the usage and add nothing, so Bob
		// still holds exactly one item.
		RulesTest.answers(alice, new String[][] { { "/give Bob Stock", "/give <player> <ID>!" }, { "/give Bob 9999", "/give <player> <ID>!" } });
		assertEquals(1, bob.getInventory().contents().size());
	}

	@Test
	void globalMuteCancelsChat() {
		StandinPlayer alice = join("Alice", "DE.Globalmute");
		StandinPlayer bob = join("Bob");
		alice.chat("/globalmute");
		bob.chat("hallo");
		// Bob's line is cancelled before anyone sees it, and Bob is told that chat is off.
		assertFalse(got(alice, "hallo"));
		assertEquals(P + " §8 Zurzeit ist der Chat §4deaktiviert", last(bob));
	}

	@Test
	void hatMovesTheHeldItemOntoTheHead() {
		StandinPlayer alice = join("Alice", "DE.Hat");
		alice.getInventory().setItem(0, new ItemStack(Material.SANDSTONE));
		alice.chat("/hat");
		assertEquals(new ItemStack(Material.SANDSTONE), alice.getInventory().getHelmet());
		assertNull(alice.getInventory().getItem(0));
		alice.getInventory().setItem(0, new ItemStack(Material.STICK));
		alice.getInventory().setItem(5, new ItemStack(Material.STICK));
		// A second /hat swaps: the held stick goes on the head and the sandstone helmet returns to
		// slot 0, while the stick in slot 5 is left alone.
		alice.chat("/hat");
		assertEquals(Arrays.asList(new ItemStack(Material.STICK), new ItemStack(Material.SANDSTONE), new ItemStack(Material.STICK)),
				Arrays.asList(alice.getInventory().getHelmet(), alice.getInventory().getItem(0), alice.getInventory().getItem(5)));
	}

	@Test
	void healSetsFullHealth() {
		StandinPlayer alice = join("Alice", "DE.heal");
		// Health 4 is raised to the full 20.
		alice.setHealth(4);
		alice.chat("/heal");
		assertEquals(20, alice.getHealth());
	}

	@Test
	void itemGivesTheSenderOneItem() {
		StandinPlayer alice = join("Alice", "DE.item");
		// 24 is the numeric ID of SANDSTONE; the item goes to the sender, not to a target.
		alice.chat("/item 24");
		assertEquals(new ItemStack(Material.SANDSTONE), alice.getInventory().getItem(0));
		RulesTest.answers(alice, new String[][] { { "/item Stein", "/item <ID>!" }, { "/item 9999", "/item <ID>!" } });
		assertEquals(1, alice.getInventory().contents().size());
	}

	@Test
	void kickAllKicksEveryone() throws Exception {
		StandinPlayer alice = join("Alice", "DE.kickAll");
		join("Bob");
		alice.chat("/kickall Wartung");
		// The sender is kicked too, so the server ends empty; each kick and its reason appear in
		// the printed log.
		assertTrue(server.getOnlinePlayers().isEmpty());
		assertTrue(printed().contains("[Bob] kicked: Wartung"));
	}

	@Test
	void msgReachesOnePlayer() {
		StandinPlayer alice = join("Alice", "DE.MSG");
		StandinPlayer bob = join("Bob");
		alice.chat("/msg Bob wie geht es");
		// Each word is followed by a space, hence the trailing space after es; the recipient sees
		// ich in place of their own name.
		assertEquals(Arrays.asList("§cAlice§r-> §cich §8>wie geht es "), bob.messages);
	}

	@Test
	void playerInfoTellsTheSenderAboutThePlayer() {
		// An operator needs no listed permission; Bob, the subject, is told nothing.
		StandinPlayer alice = op("Alice");
		StandinPlayer bob = join("Bob");
		alice.chat("/playerinfo Bob");
		assertEquals(Arrays.asList("§8§m-------------§a§lPlayerInfo§8§m-------------", "§d§oName      | §6§oBob", "§d§oPlayer ip | §6§olocalhost",
				"§d§oGamemode  | §6§oSurvival", "§d§oStatus    | §2§oOnline", "§d§oOP        | §4§oOP", "§8§m-------------------------------------"),
				alice.messages);
		assertTrue(bob.messages.isEmpty());
	}

	@Test
	void reportGoesToTheStaff() {
		StandinPlayer staff = join("Staff", "DE.Reports.Notify");
		StandinPlayer alice = join("Alice");
		join("Bob");
		alice.chat("/report Bob fliegt herum");
		// Only the holder of DE.Reports.Notify receives the report; RERPORT is matched as the
		// command spells it.
		assertEquals(P + "§5RERPORT §>> §7 Grund: §cfliegt herum", last(staff));
		assertFalse(got(alice, "RERPORT"));
	}

	@Test
	void serverInfoShowsVersionAndSlots() {
		StandinPlayer alice = join("Alice");
		alice.chat("/serverinfo");
		assertEquals("§cServer Version: §61.8.8-R0.1-SNAPSHOT", alice.messages.get(1));
		assertEquals("§cServer Slots: §620", alice.messages.get(3));
	}

	@Test
	void spawnTeleportsToTheStoredSpawn() throws Exception {
		// The file must exist before /spawn; ServerFixture deletes it before each test, so each
		// test writes its own.
		Files.write(DATA.toPath().resolve("locations.yml"),
				"Spawn:\n  World: world\n  X: 10.5\n  Y: 65.0\n  Z: -3.5\n  Yaw: 90.0\n  Pitch: 10.0\n".getBytes("UTF-8"));
		StandinPlayer alice = join("Alice");
		alice.chat("/spawn");
		Location at = alice.getLocation();
		// Yaw and pitch are floats widened to double for comparison; 90.0 and 10.0 are exact in
		// float.
		assertEquals(Arrays.asList(10.5, 65.0, -3.5, 90.0, 10.0), Arrays.asList(at.getX(), at.getY(), at.getZ(), (double) at.getYaw(), (double) at.getPitch()));
		assertEquals("§aDu wurdest zum Spawn teleportiert.", last(alice));
	}

	@Test
	void suicideSetsHealthToZero() {
		StandinPlayer alice = join("Alice", "DE.suicide");
		alice.chat("/suicide");
		assertEquals(0, alice.getHealth());
	}

	@Test
	void tpTakesTheSenderToThePlayer() {
		StandinPlayer alice = join("Alice", "DE.tp");
		StandinPlayer bob = join("Bob");
		bob.teleport(new Location(bob.getWorld(), 5, 70, -2));
		alice.chat("/tp Bob");
		// Only X is checked; 5 is Bob's X set above.
		assertEquals(5, alice.getLocation().getX());
	}

	@Test
	void tpHereBringsThePlayerToTheSender() {
		StandinPlayer alice = join("Alice", "DE.tphere");
		StandinPlayer bob = join("Bob");
		alice.teleport(new Location(alice.getWorld(), 5, 70, -2));
		alice.chat("/tphere Bob");
		// The other direction: Bob moves to Alice's X of 5.
		assertEquals(5, bob.getLocation().getX());
	}

	@Test
	void teamChatReachesTheTeamOnly() {
		StandinPlayer alice = join("Alice", "DE.teamchat");
		StandinPlayer bob = join("Bob", "DE.teamchat");
		StandinPlayer carol = join("Carol");
		alice.chat("/teamchat Treffen um 8");
		// Both members hold DE.teamchat; Carol, without it, gets nothing.
		assertEquals(Arrays.asList("§8[§bTeamChat§8] §6Alice§7 >>§3 Treffen um 8"), bob.messages);
		assertTrue(carol.messages.isEmpty());
	}

	@Test
	void trollPutsTheTrollItemIntoSlotFour() {
		StandinPlayer alice = join("Alice");
		alice.chat("/troll stick");
		// The expected text is the ItemStack's toString, so name, lore and enchantments all count;
		// /troll block then replaces the stick in slot 4.
		assertEquals("STICK x1 name=§c§lTroll-Stick lore=[§eMit diesem Item kannst du andere Spieler Trollen] enchantments={KNOCKBACK=2}",
				alice.getInventory().getItem(4).toString());
		alice.chat("/troll block");
		assertEquals("SANDSTONE x1 name=§c§lTroll-Block lore=[§eMit diesem Item kannst du andere Spieler Trollen] enchantments={FIRE_ASPECT=2}",
				alice.getInventory().getItem(4).toString());
	}

	@Test
	void vanishHidesFromPlayersWithoutSee() {
		StandinPlayer alice = join("Alice", "DE.Vanish");
		StandinPlayer bob = join("Bob");
		StandinPlayer carol = join("Carol", "DE.Vanish.See");
		alice.chat("/vanish");
		assertFalse(bob.canSee(alice));
		// Carol holds DE.Vanish.See and still sees Alice; a second /vanish shows Alice to Bob
		// again.
		assertTrue(carol.canSee(alice));
		alice.chat("/vanish");
		assertTrue(bob.canSee(alice));
	}

	@Test
	void youTubePrintsTheConfiguredLines() {
		StandinPlayer alice = join("Alice", "DE.YouTube");
		alice.chat("/youtube");
		// The lines come from config.yml; five are sent.
		assertEquals("§eDen YouTuber Rang bekommst du ab 500 Abonnenten.", alice.messages.get(1));
		assertEquals(5, alice.messages.size());
	}

	@Test
	void worldCreatesTeleportsReportsAndUnloads() {
		StandinPlayer alice = join("Alice");
		// create moves the sender into the new world, as info then reports farm; Alice goes back
		// to world before farm is unloaded, after which the server no longer knows it.
		alice.chat("/world create farm");
		alice.chat("/world info");
		assertEquals(P + "§4Du bist in der Welt: §3farm", last(alice));
		alice.chat("/world tp world");
		alice.chat("/world unload farm");
		assertNull(server.getWorld("farm"));
		assertEquals("world", alice.getWorld().getName());
	}

	@Test
	void nickSetsTheDisplayName() {
		StandinPlayer alice = join("Alice", "DE.Nick");
		// & colour codes are turned into § codes.
		alice.chat("/nick &cDrache");
		assertEquals("§cDrache", alice.getDisplayName());
	}

	@Test
	void unnickResetsTheDisplayName() {
		StandinPlayer alice = join("Alice", "DE.Nick", "DE.unnick");
		alice.chat("/nick Drache");
		alice.chat("/unnick");
		// After /unnick the display name is the login name again.
		assertEquals("Alice", alice.getDisplayName());
	}

	@Test
	void realNameAnswersWithThePlayerBehindTheNick() {
		StandinPlayer alice = join("Alice", "DE.realname");
		join("Bob", "DE.Nick").chat("/nick &cDrache");
		// The lower-case name without its colour code still finds Bob; an unknown name gets the
		// not-online answer.
		alice.chat("/realname drache");
		assertEquals(P + "§8[§cNick§8] §7Der Spielername ist §eBob", last(alice));
		alice.chat("/realname Niemand");
		assertEquals(P + "§8[§cNick§8] §7Der Spieler §eNiemand §7ist nicht online!", last(alice));
	}

	@Test
	void autoNickAnswersComingSoon() {
		StandinPlayer alice = join("Alice");
		alice.chat("/autonick");
		// The fixed text comes back even though Alice holds no permission.
		assertEquals(P + "§8[§cCooming Soon§8] §7'_' §eSpoiler§7 '_'", last(alice));
	}
}
