// Stand-in for the Bukkit 1.8.8 server (see README.md): a small server of its own that does the host's work for DragonTools.
package standin;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

/** A player on the stand-in server: an op has every permission, anyone else the names granted, ignoring case. */
public class StandinPlayer implements Player {

	private final StandinServer server;
	private final String name;
	private final boolean op;
	private final Set<String> permissions = new HashSet<>();
	/** Every message the player has received, oldest first. */
	public final List<String> messages = new ArrayList<>();
	private final StandinInventory inventory = new StandinInventory(36);
	private final Set<Player> hidden = new HashSet<>();
	private String displayName;
	private double health = 20;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private Location location;
	private Scoreboard scoreboard;
	private Inventory openInventory;
	private boolean online;

	public StandinPlayer(StandinServer server, String name, boolean op, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.displayName = name;
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		server.print("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Unlike Bukkit, ops get even permissions that default to false, and declared defaults are
		// never consulted for others.
		return op || permissions.contains(permission.toLowerCase());
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public boolean teleport(Location location) {
		// Fires no PlayerTeleportEvent and so always succeeds, unlike Bukkit, where a listener can
		// cancel the teleport and make it return false.
		this.location = location.clone();
		return true;
	}

	@Override
	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name == null ? this.name : name;
	}

	@Override
	public double getHealth() {
		return health;
	}

	/** Health lies between 0 and the maximum of 20, as in Bukkit. */
	@Override
	public void setHealth(double health) {
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20.0");
		}
		this.health = health;
	}

	@Override
	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	@Override
	public StandinInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/** The hand is slot 0; null empties it. */
	@Override
	public void setItemInHand(ItemStack item) {
		inventory.setItem(0, item);
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		openInventory = inventory;
		server.print("[" + name + "] opens an inventory of " + inventory.getSize() + " slots: " + StandinServer.describe(inventory));
		// The view returned is empty, unlike Bukkit's, which gives the opened and the player's
		// inventories.
		return new InventoryView() {
		};
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	@Override
	public void updateInventory() {
		server.print("[" + name + "] inventory re-sent");
	}

	/** Sounds are not heard on the stand-in. */
	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	@Override
	public void kickPlayer(String message) {
		// Unlike Bukkit, no PlayerKickEvent is fired, so no listener can stop the kick.
		server.print("[" + name + "] kicked: " + message);
		server.quit(this);
	}

	@Override
	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	@Override
	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	@Override
	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	@Override
	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	@Override
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	@Override
	public InetSocketAddress getAddress() {
		// A fixed loopback address and port, unlike Bukkit, which gives the client's own address.
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
	}

	@Override
	public boolean isOnline() {
		return online;
	}

	void setOnline(boolean online) {
		this.online = online;
	}

	@Override
	public void chat(String msg) {
		server.chat(this, msg);
	}

	@Override
	public String toString() {
		return "StandinPlayer{name=" + name + "}";
	}
}
