// Stand-in for the Bukkit 1.8.8 server (see README.md): a small server of its own that does the host's work for DragonTools.
package standin;

import org.bukkit.Location;
import org.bukkit.World;

/** A world by name, kept in memory, with its spawn at 0, 64, 0. */
public class StandinWorld implements World {

	private final String name;

	public StandinWorld(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	@Override
	public String toString() {
		return "World{name=" + name + "}";
	}
}
