package org.bukkit;

/**
 * Stand-in for the game server's colours: each prints as its formatting code.
 */
public enum ChatColor {
	RED('c'), GREEN('a'), GRAY('7'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
