// Stand-in for the Bukkit 1.8.8 server (see README.md): a small server of its own that does the host's work for DragonTools.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

/** A scoreboard: objectives by name, each with a display slot and scores by entry. */
public class StandinScoreboard implements Scoreboard {

	private final Map<String, StandinObjective> objectives = new LinkedHashMap<>();

	@Override
	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	@Override
	public Objective getObjective(DisplaySlot slot) {
		for (StandinObjective objective : objectives.values()) {
			if (objective.slot == slot) {
				return objective;
			}
		}
		return null;
	}

	@Override
	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name)) {
			throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		}
		StandinObjective objective = new StandinObjective(name);
		objectives.put(name, objective);
		return objective;
	}

	/** The title, then the entries from the highest score down, of the objective shown in the slot. */
	public List<String> lines(DisplaySlot slot) {
		List<String> lines = new ArrayList<>();
		StandinObjective objective = (StandinObjective) getObjective(slot);
		if (objective != null) {
			lines.add(objective.displayName);
			objective.scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
					.forEach(entry -> lines.add(entry.getKey()));
		}
		return lines;
	}

	private class StandinObjective implements Objective {

		private final String name;
		private String displayName;
		private DisplaySlot slot;
		private final Map<String, Integer> scores = new LinkedHashMap<>();

		StandinObjective(String name) {
			this.name = name;
			this.displayName = name;
		}

		@Override
		public String getDisplayName() {
			return displayName;
		}

		@Override
		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		/** A slot shows one objective: the one that held it before gives it up. */
		@Override
		public void setDisplaySlot(DisplaySlot slot) {
			for (StandinObjective other : objectives.values()) {
				if (other.slot == slot) {
					other.slot = null;
				}
			}
			this.slot = slot;
		}

		@Override
		public Score getScore(String entry) {
			return score -> scores.put(entry, score);
		}

		@Override
		public void unregister() {
			objectives.remove(name);
		}
	}
}
