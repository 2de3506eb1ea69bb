// Stand-in for Bukkit's YamlConfiguration: a FileConfiguration read and written as YAML; a Location is kept as a map marked "==: org.bukkit.Location".
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	private static final String LOCATION = "org.bukkit.Location";

	/** Empty when the file is missing. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists())
			try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				Object o = read(new Yaml().load(r));
				if (o instanceof Map)
					cfg.root = (Map<String, Object>) o;
			} catch (IOException e) {
				e.printStackTrace();
			}
		return cfg;
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(write(root));
	}

	private static Object write(Object o) {
		Map<String, Object> m = new LinkedHashMap<>();
		if (o instanceof Location) {
			Location l = (Location) o;
			m.put("==", LOCATION);
			m.put("world", l.getWorld().getName());
			m.put("x", l.getX());
			m.put("y", l.getY());
			m.put("z", l.getZ());
			m.put("yaw", (double) l.getYaw());
			m.put("pitch", (double) l.getPitch());
			return m;
		}
		if (!(o instanceof Map))
			return o;
		for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
			m.put(String.valueOf(e.getKey()), write(e.getValue()));
		return m;
	}

	private static Object read(Object o) {
		if (!(o instanceof Map))
			return o;
		Map<?, ?> in = (Map<?, ?>) o;
		// Only a Location is rebuilt from a "==" map; Bukkit restores every registered
		// serializable type.
		if (LOCATION.equals(in.get("==")))
			return new Location(Bukkit.getWorld((String) in.get("world")), number(in, "x"), number(in, "y"), number(in, "z"),
					(float) number(in, "yaw"), (float) number(in, "pitch"));
		Map<String, Object> m = new LinkedHashMap<>();
		for (Map.Entry<?, ?> e : in.entrySet())
			m.put(String.valueOf(e.getKey()), read(e.getValue()));
		return m;
	}

	private static double number(Map<?, ?> m, String key) {
		return ((Number) m.get(key)).doubleValue();
	}
}
