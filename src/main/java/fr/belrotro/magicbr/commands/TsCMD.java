/*
 * Replies to a player's /ts with the configured config.social.ts text behind a fixed tag when the
 * player holds magicbr.social.ts. Without that permission, the configured prefix and no-permission
 * messages are sent instead.
 */
package fr.belrotro.magicbr.commands;

import fr.belrotro.magicbr.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TsCMD implements CommandExecutor {
	
	/**
	 * The plugin instance, kept only to read configuration values on each command.
	 */
	private Main main;
	
	public TsCMD(Main plugin) {
		this.main = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player)sender;
			
			if(cmd.getName().equalsIgnoreCase("ts")) {
				if(player.hasPermission("magicbr.social.ts")) {
					if(args.length == 0) {
						// Replacing & with § turns ampersand colour codes written in the config
						// into Minecraft formatting codes.
						player.sendMessage("§c[§fTs§c] " + main.getConfig().getString("config.social.ts").replace("&", "§"));
					}
					
					if(args.length >= 1) {
						player.sendMessage("§c[Error : /ts]");
					}
				}else {
					player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				}
			}
		}
		return false;
	}

}
