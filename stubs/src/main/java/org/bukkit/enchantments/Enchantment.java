// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that DragonTools and the stand-in server call.
package org.bukkit.enchantments;

public abstract class Enchantment {

	public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK") {
	};
	public static final Enchantment FIRE_ASPECT = new Enchantment("FIRE_ASPECT") {
	};

	private final String name;

	protected Enchantment(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
