// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<String, Object> values;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (FileReader in = new FileReader(file)) {
			config.values = new Yaml().load(in);
		} catch (IOException e) {
			// Bukkit logs read errors and returns an empty configuration, but this stub throws.
			throw new RuntimeException(e);
		}
		return config;
	}

	public String getString(String path) {
		return (String) values.get(path);
	}

	public int getInt(String path) {
		return (Integer) values.get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}
}
