// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that DragonTools and the stand-in server call.
package org.bukkit.scheduler;

public interface BukkitTask {

	int getTaskId();
}
