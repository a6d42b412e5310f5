package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the game server, not the server: it loads the plug-in that plugin.yml names and
 * reads console lines from standard input.
 */
public final class Bukkit {

	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static final CommandSender console = new CommandSender("console", true);

	/**
	 * Exact name only here; Bukkit also matches ignoring case and by name prefix.
	 */
	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = start(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			type(plugin, line);
		}
	}

	/** Starts afresh, with no player online, and loads the plug-in. */
	public static JavaPlugin start(File plugins) throws ReflectiveOperationException {
		players.clear();
		return JavaPlugin.load(plugins);
	}

	/** Runs one console line: "NAME /command args…", "op NAME", "give NAME ITEM" or "list". */
	public static void type(JavaPlugin plugin, String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("list")) {
			players.values().forEach(System.out::println);
		} else if (words.length == 2 && words[0].equals("op")) {
			sender(words[1]).setOp(true);
		} else if (words.length == 3 && words[0].equals("give")) {
			player(words[1]).getInventory().add(words[2]);
		} else if (words.length > 1 && words[1].startsWith("/")) {
			CommandSender sender = sender(words[0]);
			String label = words[1].substring(1);
			Command command = plugin.getCommand(label);
			if (command == null) {
				sender.sendMessage("Unknown command: /" + label);
			} else {
				command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

	private static CommandSender sender(String name) {
		return name.equals("console") ? console : player(name);
	}

	private static Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}
}
