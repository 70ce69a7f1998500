/*
 * Replies to a player's /web with the configured config.social.web text behind a fixed tag when
 * the player holds magicbr.social.web. A player lacking it gets the configured prefix followed by
 * the configured no-permission message.
 */
package fr.belrotro.magicbr.commands;

import fr.belrotro.magicbr.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WebCMD implements CommandExecutor {
	
	/**
	 * Plugin reference supplied by the constructor, used to look up configuration strings.
	 */
	private Main main;

	public WebCMD(Main plugin) {
		this.main = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player)sender;
			
			if(cmd.getName().equalsIgnoreCase("web")) {
				if(player.hasPermission("magicbr.social.web")) {
					if(args.length == 0) {
						// Any & colour codes in the configured link text become § formatting codes
						// here.
						player.sendMessage("§c[§fWeb§c] " + main.getConfig().getString("config.social.web").replace("&", "§"));
					}
					
					if(args.length >= 1) {
						player.sendMessage("§c[Error : /web]");
					}
				}else {
					player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				}
			}
		}
		return false;
	}

}
