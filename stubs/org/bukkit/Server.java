// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

import me.ixterix.near.Near;

public class Server {
	private Near near = new Near();
	private Map<String, Person> players = new HashMap<>();
	private StringBuilder sent = new StringBuilder();

	public Server(File plugins) {
		near.setDataFolder(new File(plugins, "Near"));
		near.onEnable();
	}

	public String run(String line) {
		sent.setLength(0);
		String[] words = line.split(" ");
		Person player = players.get(words[0]);
		if (player == null) {
			players.put(words[0], new Person(words));
		} else if (!near.onCommand(player, new Command() {
			public String getName() {
				return words[1];
			}
		}, words[1], Arrays.copyOfRange(words, 2, words.length))) {
			player.sendMessage("/" + words[1]);
		}
		return sent.toString();
	}

	public static void main(String[] args) {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.print(server.run(in.nextLine()));
		}
	}

	private class Person implements Player {
		private double x, y, z;
		private String flag;

		Person(String[] words) {
			x = Double.parseDouble(words[1]);
			y = Double.parseDouble(words[2]);
			z = Double.parseDouble(words[3]);
			flag = words.length > 4 ? words[4] : "";
		}

		/**
		 * Only other players count here, each within the given distance per axis of this one's
		 * position; Bukkit searches every entity around the bounding box.
		 */
		public List<Entity> getNearbyEntities(double dx, double dy, double dz) {
			return players.values().stream().filter(other -> other != this && Math.abs(other.x - x) <= dx
					&& Math.abs(other.y - y) <= dy && Math.abs(other.z - z) <= dz).collect(Collectors.toList());
		}

		public void sendMessage(String message) {
			sent.append(message).append('\n');
		}

		public boolean isOp() {
			return flag.equals("op");
		}

		public boolean hasPermission(String permission) {
			return flag.equals("perm") && permission.equals("nearamount.use");
		}
	}
}
