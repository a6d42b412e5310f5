package org.bukkit.command;

/**
 * Stand-in for a sender on a server with no permission plug-in: operators hold every permission,
 * others none. Messages print on standard output.
 */
public class CommandSender {

	private final String name;
	private boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * Bukkit instead checks the named permission's own default.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
