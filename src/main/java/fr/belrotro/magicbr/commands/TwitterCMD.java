/*
 * Replies to a player's /twitter with the configured config.social.twitter text behind a fixed
 * tag, provided the player holds magicbr.social.twitter. Otherwise the configured prefix and
 * no-permission messages are joined and sent.
 */
package fr.belrotro.magicbr.commands;

import fr.belrotro.magicbr.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TwitterCMD implements CommandExecutor {
	
	/**
	 * Held only so each call can read the plugin configuration.
	 */
	private Main main;

	public TwitterCMD(Main plugin) {
		this.main = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player)sender;
			
			if(cmd.getName().equalsIgnoreCase("twitter")) {
				if(player.hasPermission("magicbr.social.twitter")) {
					if(args.length == 0) {
						// Config text may use & colour codes, which the replacement converts to §
						// formatting codes before sending.
						player.sendMessage("§c[§fTwitter§c] " + main.getConfig().getString("config.social.twitter").replace("&", "§"));
					}
					
					if(args.length >= 1) {
						player.sendMessage("§c[Error : /twitter]");
					}
				}else {
					player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				}
			}
		}
		return false;
	}

}
