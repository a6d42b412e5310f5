/*
 * Unlike Bukkit's Player interface, a class with a string-list inventory.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for an online player: a game mode and the items held.
 */
public class Player extends CommandSender {

	private GameMode gameMode = GameMode.SURVIVAL;
	private final List<String> inventory = new ArrayList<>();

	public Player(String name) {
		super(name, false);
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public List<String> getInventory() {
		return inventory;
	}

	@Override
	public String toString() {
		return getName() + " " + gameMode + " " + inventory;
	}
}
