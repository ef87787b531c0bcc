// Stand-in for the Bukkit 1.8.8 server (see README.md): a small server of its own that does the host's work for DragonTools.
package standin;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Runs tasks on the calling thread when their tick comes, in task order, as ticks are advanced with
 * tick(n).
 */
public class StandinScheduler implements BukkitScheduler {

	private final Map<Integer, Task> tasks = new TreeMap<>();
	private long currentTick;
	private int nextId = 1;

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, 0);
	}

	@Override
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(task, delay, Math.max(1, period));
	}

	private Task schedule(Runnable runnable, long delay, long period) {
		Task task = new Task(nextId++, runnable, currentTick + Math.max(1, delay), period);
		tasks.put(task.id, task);
		return task;
	}

	@Override
	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	/** Advances time tick by tick, running each task that is due; a task's failure is printed. */
	public void tick(long ticks) {
		for (long i = 0; i < ticks; i++) {
			currentTick++;
			for (Task task : new ArrayList<>(tasks.values())) {
				if (task.due != currentTick || !tasks.containsKey(task.id)) {
					continue;
				}
				if (task.period == 0) {
					tasks.remove(task.id);
				}
				task.due += task.period;
				try {
					task.runnable.run();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private static class Task implements BukkitTask {

		private final int id;
		private final Runnable runnable;
		private final long period;
		private long due;

		Task(int id, Runnable runnable, long due, long period) {
			this.id = id;
			this.runnable = runnable;
			this.due = due;
			this.period = period;
		}

		@Override
		public int getTaskId() {
			return id;
		}
	}
}
