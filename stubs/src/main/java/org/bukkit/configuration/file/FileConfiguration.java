// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that DragonTools and the stand-in server call.
package org.bukkit.configuration.file;

import java.util.Collections;
import java.util.Map;

public abstract class FileConfiguration {

	private final Map<?, ?> root;

	protected FileConfiguration(Map<?, ?> root) {
		this.root = root == null ? Collections.emptyMap() : root;
	}

	/** A dotted path such as Spawn.X walks down the nested sections. */
	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
}
