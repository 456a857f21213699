/*
 * Keeps one shared, eagerly created instance holding the plugin's YAML settings. `setup` must run
 * first: it saves the default `config.yml` if it is absent and loads it. After that,
 * `reloadConfig` rereads the file from disk.
 */
package me.ixterix.near;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager {
	private static SettingsManager instance = new SettingsManager();
	private File file;
	private YamlConfiguration config;

	public static SettingsManager getInstance() {
		return instance;
	}

	public void setup(JavaPlugin plugin) {
		plugin.saveDefaultConfig();
		file = new File(plugin.getDataFolder(), "config.yml");
		reloadConfig();
	}

	/**
	 * Null until `setup` has run.
	 */
	public YamlConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
	}
}
