/*
 * Switches the game mode of the player who runs the command. The first argument picks the mode,
 * either as a name (survival, creative, adventure or spectator, in any case) or as a digit from 0
 * to 3. Console senders and players without GameModeChangers.gm are refused, and a call with no
 * argument prints the usage text from messages.gm. Each mode has its own config message, gm0 to
 * gm3, which is sent just before the mode changes.
 */
package net.cv.mc;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GmCMD implements CommandExecutor {

	private GameMain plugin;
	
	public GmCMD(GameMain plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender,Command cmd, String label, String[] args) {
		
		// Messages are read and colour-converted on each call rather than cached, so a config
		// reload changes them without a restart; the replace calls assume every messages key
		// resolves to a string.
		String Prefix = this.plugin.getConfig().getString("messages.Prefix");
		String gm = this.plugin.getConfig().getString("messages.gm");
		String gm0 = this.plugin.getConfig().getString("messages.gm0");
		String gm1 = this.plugin.getConfig().getString("messages.gm1");
		String gm2 = this.plugin.getConfig().getString("messages.gm2");
		String gm3 = this.plugin.getConfig().getString("messages.gm3");
		String NoPex = this.plugin.getConfig().getString("messages.NoPex");
		
		Prefix = Prefix.replace("&", "§");
		gm = gm.replace("&", "§");
		gm0 = gm0.replace("&", "§");
		gm1 = gm1.replace("&", "§");
		gm2 = gm2.replace("&", "§");
		gm3 = gm3.replace("&", "§");
		NoPex = NoPex.replace("&", "§");
		
		if (!(sender instanceof Player)) {
			  sender.sendMessage("Command Only Player!");
			  return true;
		}
		
		if(!sender.hasPermission("GameModeChangers.gm")) {
			sender.sendMessage(ChatColor.RED + NoPex);
			return true;
		}
		
		// The cast relies on the instanceof check above, and the mode is always set on the sender,
		// never on another player.
		Player p = (Player) sender;
		if (args.length == 0) {
			sender.sendMessage(Prefix + " " +  gm);
			return true;
		}
		
		// These are separate ifs rather than else-ifs, yet at most one matches because the names
		// and digits all differ; an argument that matches none, such as 5, sends nothing and still
		// returns true.
		if (args[0].equalsIgnoreCase("survival")) {
			sender.sendMessage(Prefix + " " + gm0);
			p.setGameMode(GameMode.SURVIVAL);
		}
		if (args[0].equalsIgnoreCase("creative")) {
			sender.sendMessage(Prefix + " " + gm1);
			p.setGameMode(GameMode.CREATIVE);
		}
		if (args[0].equalsIgnoreCase("adventure")) {
			sender.sendMessage(Prefix + " " + gm2);
			p.setGameMode(GameMode.ADVENTURE);
		}
		if (args[0].equalsIgnoreCase("spectator")) {
			sender.sendMessage(Prefix + " " + gm3);
			p.setGameMode(GameMode.SPECTATOR);
		}
		if (args.length == 0) {
			sender.sendMessage(Prefix + " " +  gm);
			return true;
		}
		if (args[0].equalsIgnoreCase("0")) {
			sender.sendMessage(Prefix + " " + gm0);
			p.setGameMode(GameMode.SURVIVAL);
		}
		if (args[0].equalsIgnoreCase("1")) {
			sender.sendMessage(Prefix + " " + gm1);
			p.setGameMode(GameMode.CREATIVE);
		}
		if (args[0].equalsIgnoreCase("2")) {
			sender.sendMessage(Prefix + " " + gm2);
			p.setGameMode(GameMode.ADVENTURE);
		}
		if (args[0].equalsIgnoreCase("3")) {
			sender.sendMessage(Prefix + " " + gm3);
			p.setGameMode(GameMode.SPECTATOR);
		}
		return true;
	}
}
