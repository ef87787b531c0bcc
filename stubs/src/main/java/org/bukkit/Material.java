// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that DragonTools and the stand-in server call.
package org.bukkit;

/** Only the materials that the plug-in and the stand-in name; other item IDs are unknown here. */
public enum Material {
	AIR(0), SANDSTONE(24), SIGN_POST(63), STICK(280);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
