// Stand-in for the Bukkit 1.8.8 server (see README.md): a small server of its own that does the host's work for DragonTools.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/** An item's name, lore and enchantments. */
public class StandinItemMeta implements ItemMeta {

	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		// Ignores ignoreLevelRestriction, unlike Bukkit, which rejects levels outside the
		// enchantment's range unless that flag is true.
		return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
	}

	public StandinItemMeta copy() {
		StandinItemMeta copy = new StandinItemMeta();
		copy.setDisplayName(displayName);
		copy.setLore(lore);
		copy.enchants.putAll(enchants);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof StandinItemMeta && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return "name=" + displayName + " lore=" + lore + " enchantments=" + enchants;
	}
}
