/*
 * Handles the nearamount and nearplayers commands, which let a player give a range, or "reload",
 * and get back a count of nearby players in a message format set in configuration. onEnable must
 * run first so the shared SettingsManager is set up before onCommand reads messages and limits
 * from its config. Checks run in a fixed order: the sender must be a player, then hold permission,
 * then give exactly one argument, which is either reload or a whole-number range.
 */
package me.ixterix.near;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Near extends JavaPlugin {
	/**
	 * Shared singleton whose config supplies every message text, max_range and include_your_self.
	 */
	private SettingsManager settings = SettingsManager.getInstance();

	// Returns true when the string is NOT a valid integer
	private static boolean isNotInt(String s) {
		try {
			Integer.parseInt(s);
		} catch (Exception e) {
			return true;
		}
		return false;
	}

	@Override
	public void onEnable() {
		settings.setup(this);
		super.onEnable();
	}

	private void sendmsg(Player p) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&',
				settings.getConfig().getString("wrong_usage")));
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		if (command.getName().equalsIgnoreCase("nearamount")
				|| command.getName().equalsIgnoreCase("nearplayers")
				) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("You can not execute that command from the console");
				return true;
			}
			// Ops pass without the nearamount.use node, and both command names check that same
			// node.
			if (!sender.isOp() && !sender.hasPermission("nearamount.use")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						settings.getConfig().getString("no_permission")));
				return true;
			}
			if (args.length != 1) {
				sendmsg((Player) sender);
				return true;
			}
			if (args[0].equalsIgnoreCase("reload")) {
				// Reload is limited to ops, so holding the permission alone is not enough.
				if (!sender.isOp()) {
					sender.sendMessage(ChatColor
							.translateAlternateColorCodes('&',
									settings.getConfig().getString(
											"no_permission")));
					return true;
				}
				settings.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						settings.getConfig().getString("reload")));
				return true;
			} else {
				// isNotInt returns true on parse failure, so this branch handles
				// non-numeric or out-of-int arguments such as "abc" or "99999999999".
				if (isNotInt(args[0])) {
					sendmsg((Player) sender);
					return true;
				} else {
					int range = Integer.parseInt(args[0]);
					// The range runs from 0 to the configured max_range, which caps the search box
					// size.
					if (range < 0 || range > settings.getConfig().getInt("max_range")) {
						sender.sendMessage(ChatColor
								.translateAlternateColorCodes('&',
										settings.getConfig().getString(
												"out_of_range")));
						return true;
					} else {
						// getNearbyEntities takes half-sizes, so a range of 5 searches a 10-block
						// box around the player, and the sender is not in the list.
						List<Entity> l = ((Player) sender).getNearbyEntities(range, range,
								range);
						
						int i = 0;
						for (Entity j : l) {
							if (j instanceof Player) {
								i++;
							}
						}
						// For example, with two other players nearby, %players% shows 3 when
						// include_your_self is true and 2 otherwise.
						if(settings.getConfig().getBoolean("include_your_self")==true){
							sender.sendMessage(
									ChatColor.translateAlternateColorCodes('&',
											settings.getConfig().getString("near_players_format"))
									.replaceAll("%players%", "" + (i+1))
									.replaceAll("%range%", "" + range));
						}
						else{
						sender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										settings.getConfig().getString("near_players_format"))
								.replaceAll("%players%", "" + i)
								.replaceAll("%range%", "" + range));}
						
						return true;
					}
				}
			}
		}
		// Any other command name goes to the default handling in JavaPlugin.
		return super.onCommand(sender, command, label, args);
	}
}
