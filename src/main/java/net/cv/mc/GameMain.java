package net.cv.mc;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: writes the default config and registers the three commands.
 */
public class GameMain extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Each name must be declared in plugin.yml, or getCommand returns null and this line
		// throws.
		getCommand("gm").setExecutor(new GmCMD(this));
		getCommand("clear").setExecutor(new ClearCMD(this));
		getCommand("gmplugin").setExecutor(new GmPluginCMD(this));
	}
}
