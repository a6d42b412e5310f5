/*
 * Clears the whole inventory of an online player named in the first argument, when the sender is a
 * player holding GameModeChangers.clear. Message texts are read from the plugin config on every
 * call, with & turned into the § colour code, so a config reload takes effect on the next use.
 */
package net.cv.mc;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearCMD implements CommandExecutor {

	private GameMain plugin;
	
	public ClearCMD(GameMain plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender,Command cmd, String label, String[] args) {
		String Prefix = this.plugin.getConfig().getString("messages.Prefix");
		String NoPex = this.plugin.getConfig().getString("messages.NoPex");
		String ClearCMD1 = this.plugin.getConfig().getString("messages.clearcmd");
		String Clear = this.plugin.getConfig().getString("messages.clear");
		
		Prefix = Prefix.replace("&", "§");
		NoPex = NoPex.replace("&", "§");
		ClearCMD1 = ClearCMD1.replace("&", "§");
		Clear = Clear.replace("&", "§");
		
		if (!(sender instanceof Player)) {
			  sender.sendMessage("Command Only Player!");
			  return true;
		}
		
		if (!sender.hasPermission("GameModeChangers.clear")) {
			  sender.sendMessage(NoPex);
			  return true;
		}
		if (args.length == 0) {
			sender.sendMessage(Prefix + " " +  ClearCMD1);
			return true;
		}
		else {
			// Only args[0] is read and any further arguments are ignored; the sender may also name
			// themselves.
			String name = args[0];
			// Bukkit.getPlayer looks only at online players, so an offline or unknown name gives
			// null and the reply below.
			Player target = Bukkit.getPlayer(name);
			if (target == null) {
				sender.sendMessage(name + " " + "Is not Online!");
				return true;
			}
			else {
				// The confirmation is sent before the clear, but both run in the same call.
				sender.sendMessage(Prefix + " " + Clear);
				target.getInventory().clear();
			}
		}
		return true;
	}
}
