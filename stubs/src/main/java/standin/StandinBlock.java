// Stand-in for the Bukkit 1.8.8 server (see README.md): a small server of its own that does the host's work for DragonTools.
package standin;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

/** A placed block; a SIGN_POST keeps its four lines. */
public class StandinBlock implements Block {

	private Material type;
	private String[] lines = { "", "", "", "" };

	public StandinBlock(Material type) {
		this.type = type;
	}

	@Override
	public Material getType() {
		return type;
	}

	@Override
	public void setType(Material type) {
		this.type = type;
	}

	/** A snapshot, as in Bukkit: a sign's lines reach the block only through update. */
	@Override
	public BlockState getState() {
		Material stateType = type;
		if (stateType != Material.SIGN_POST) {
			return force -> {
				type = stateType;
				return true;
			};
		}
		String[] stateLines = lines.clone();
		return new Sign() {
			@Override
			public String getLine(int index) {
				return stateLines[index];
			}

			@Override
			public boolean update(boolean force) {
				if (type != stateType && !force) {
					return false;
				}
				type = stateType;
				lines = stateLines.clone();
				return true;
			}
		};
	}

	public void setLines(String[] lines) {
		this.lines = lines.clone();
	}

	@Override
	public String toString() {
		return type + (type == Material.SIGN_POST ? " " + Arrays.toString(lines) : "");
	}
}
