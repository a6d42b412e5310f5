/*
 * Admin command that reloads the plugin config when given reload, after checking
 * GameModeChangers.plugin; with no argument it prints the usage line.
 */
package net.cv.mc;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GmPluginCMD implements CommandExecutor {

	private GameMain plugin;
	
	public GmPluginCMD(GameMain plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender,Command cmd, String label, String[] args) {
		
		String Prefix = this.plugin.getConfig().getString("messages.Prefix");
		String NoPex = this.plugin.getConfig().getString("messages.NoPex");
		
		Prefix = Prefix.replace("&", "§");
		NoPex = NoPex.replace("&", "§");
		
		// There is no Player check here, so the console may run it too. The other commands reread
		// the config on every call, so a reload applies from their next use.
		if (!sender.hasPermission("GameModeChangers.plugin")) {
			sender.sendMessage(NoPex);
			return true;
		}
		if (args.length == 0 ) {
			sender.sendMessage(ChatColor.GRAY + "================");
			sender.sendMessage(ChatColor.WHITE + "/gmplugin reload");
			sender.sendMessage(ChatColor.GRAY + "================");
			return true;
		}
		// Any other first argument does nothing and gets no reply.
		if (args[0].equalsIgnoreCase("reload")) {
			sender.sendMessage(ChatColor.GREEN+"Reloaded Configuration...");
			this.plugin.reloadConfig();
		}
		return true;
	}
}
