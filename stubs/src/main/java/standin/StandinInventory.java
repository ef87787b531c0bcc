// Stand-in for the Bukkit 1.8.8 server (see README.md): a small server of its own that does the host's work for DragonTools.
package standin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Slots of item stacks (empty slots hold null); as a player's inventory, slot 0 is the hand. */
public class StandinInventory implements PlayerInventory {

	private static final int MAX_STACK = 64;

	private final ItemStack[] items;
	private ItemStack helmet;

	public StandinInventory(int size) {
		items = new ItemStack[size];
	}

	@Override
	public int getSize() {
		return items.length;
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/** Fills similar stacks up to 64, then empty slots; what does not fit comes back by argument index. */
	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < stacks.length; i++) {
			int amount = stacks[i].getAmount();
			for (int slot = 0; slot < items.length && amount > 0; slot++) {
				ItemStack item = items[slot];
				if (item == null) {
					items[slot] = copy(stacks[i], Math.min(amount, MAX_STACK));
					amount -= items[slot].getAmount();
				} else if (item.isSimilar(stacks[i]) && item.getAmount() < MAX_STACK) {
					int moved = Math.min(amount, MAX_STACK - item.getAmount());
					item.setAmount(item.getAmount() + moved);
					amount -= moved;
				}
			}
			if (amount > 0) {
				leftover.put(i, copy(stacks[i], amount));
			}
		}
		return leftover;
	}

	private static ItemStack copy(ItemStack stack, int amount) {
		ItemStack copy = stack.clone();
		copy.setAmount(amount);
		return copy;
	}

	@Override
	public ItemStack getHelmet() {
		return helmet;
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	@Override
	public ItemStack getItemInHand() {
		return items[0] == null ? new ItemStack(Material.AIR) : items[0];
	}

	/** The non-empty slots by index. */
	public Map<Integer, ItemStack> contents() {
		Map<Integer, ItemStack> contents = new LinkedHashMap<>();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				contents.put(slot, items[slot]);
			}
		}
		return contents;
	}
}
