// Stand-in for Bukkit's FileConfiguration: values under dotted paths, kept as nested maps, with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	/** Bukkit's options object; here the configuration answers copyDefaults itself. */
	public FileConfiguration options() {
		return this;
	}

	/** With true, save writes each default whose path holds no value yet. */
	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public Object get(String path) {
		return get(path, defaults.get(path));
	}

	public Object get(String path, Object def) {
		Object o = root;
		for (String key : path.split("\\.")) {
			if (!(o instanceof Map))
				return def;
			o = ((Map<?, ?>) o).get(key);
		}
		return o == null ? def : o;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public long getLong(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).longValue() : 0;
	}

	/**
	 * Turns any element into String.valueOf text, a null one into "null"; Bukkit's keeps only
	 * strings and primitive wrappers.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object o = get(path);
		if (o instanceof List)
			for (Object e : (List<?>) o)
				list.add(String.valueOf(e));
		return list;
	}

	/** A null value removes the path. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> m = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = m.get(keys[i]);
			if (!(child instanceof Map)) {
				if (value == null)
					return;
				m.put(keys[i], child = new LinkedHashMap<String, Object>());
			}
			m = (Map<String, Object>) child;
		}
		if (value == null)
			m.remove(keys[keys.length - 1]);
		else
			m.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		if (copyDefaults)
			for (Map.Entry<String, Object> d : defaults.entrySet())
				if (get(d.getKey(), null) == null)
					set(d.getKey(), d.getValue());
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			w.write(saveToString());
		}
	}

	public abstract String saveToString();
}
