// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that DragonTools and the stand-in server call.
package org.bukkit;

public class WorldCreator {

	private final String name;

	public WorldCreator(String name) {
		this.name = name;
	}

	public static WorldCreator name(String name) {
		return new WorldCreator(name);
	}

	/** Stand-in worlds have no seed, environment or generator, so there is nothing to copy. */
	public WorldCreator copy(World world) {
		return this;
	}

	public String name() {
		return name;
	}
}
