// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that DragonTools and the stand-in server call.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {

	Material getType();

	void setType(Material type);

	BlockState getState();
}
