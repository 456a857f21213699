// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	;

	public static String translateAlternateColorCodes(char code, String text) {
		// Bukkit also lowercases the code letter, but this stub keeps its case.
		return text.replaceAll("\\Q" + code + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
