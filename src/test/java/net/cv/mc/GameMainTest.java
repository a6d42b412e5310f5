/*
 * Drives the plug-in through the stub server's console lines and compares everything printed on
 * standard output, so each assertion checks both the replies and the final player list. Each test
 * gets a fresh temporary plugins folder and a freshly loaded plug-in.
 */
package net.cv.mc;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GameMainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private JavaPlugin plugin;
	private Path config;

	@Before
	public void start() throws Exception {
		// Senders print their messages on standard output, so redirecting it here captures every
		// reply.
		System.setOut(new PrintStream(out, true, UTF_8));
		plugin = Bukkit.start(folder.getRoot());
		config = folder.getRoot().toPath().resolve("GameMain/config.yml");
	}

	/**
	 * Resets the buffer first so the result holds only the output of these lines, while players
	 * and their op status persist between calls.
	 */
	private String type(String... lines) {
		out.reset();
		for (String line : lines) {
			Bukkit.type(plugin, line);
		}
		return out.toString(UTF_8);
	}

	@Test
	public void startWritesTheConfigOnceAndKeepsIt() throws Exception {
		Files.writeString(config, Files.readString(config).replace("&6[GM]", "GM:"));
		// Restarting clears all players, so A must be made operator again, and the edited file
		// survives because saveDefaultConfig only writes a missing file.
		Bukkit.start(folder.getRoot());
		assertEquals("[A] GM:§r Usage: /clear <player>\n", type("op A", "A /clear"));
	}

	@Test
	public void gmSetsTheSendersMode() {
		assertEquals("[A] §6[GM]§r Game mode set to §acreative§r.\n[A] §6[GM]§r Game mode set to §aspectator§r.\nA SPECTATOR []\n", type("op A", "A /gm 1", "A /gm Spectator", "list"));
		assertEquals("[A] §6[GM]§r Usage: /gm <survival|creative|adventure|spectator|0|1|2|3>\n", type("A /gm", "A /gm fly"));
		// Earlier calls in the same test still count here, which is why A is still listed in
		// spectator mode.
		assertEquals("[console] Command Only Player!\n[B] §cYou do not have permission.\nA SPECTATOR []\nB SURVIVAL []\n", type("console /gm 1", "B /gm 1", "list"));
	}

	@Test
	public void clearEmptiesTheNamedInventory() {
		assertEquals("[A] §6[GM]§r Inventory cleared.\nA SURVIVAL [stone]\nB SURVIVAL []\n", type("op A", "give A stone", "give B dirt", "A /clear B", "list"));
		// Z was never named before, so the stub server has no such player online.
		assertEquals("[A] Z Is not Online!\n[A] §6[GM]§r Usage: /clear <player>\n", type("A /clear Z", "A /clear"));
		assertEquals("[console] Command Only Player!\n[B] You do not have permission.\n", type("console /clear A", "B /clear A"));
	}

	@Test
	public void gmpluginReloadsTheConfig() throws Exception {
		assertEquals("[console] §7================\n[console] §f/gmplugin reload\n[console] §7================\n[B] You do not have permission.\n", type("console /gmplugin", "B /gmplugin reload"));
		Files.writeString(config, Files.readString(config).replace("Inventory cleared.", "Gone."));
		assertEquals("[console] §aReloaded Configuration...\n[A] §6[GM]§r Gone.\n", type("console /gmplugin reload", "op A", "A /clear A"));
	}
}
