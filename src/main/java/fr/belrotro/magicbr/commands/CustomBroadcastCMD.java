/*
 * Handles two player-only broadcast commands. custombr lets a player pick the tag word and its
 * color by name, then broadcasts the remaining words; message broadcasts a fixed text taken from
 * config.broadcast.message. Both check their own permission and, on denial, send the config prefix
 * and no-permission text with & turned into §. Non-player senders get no reply.
 */
package fr.belrotro.magicbr.commands;

import fr.belrotro.magicbr.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CustomBroadcastCMD implements CommandExecutor{
	
	/**
	 * Read for the no-permission text and for the configured broadcast message.
	 */
	private Main main;
	
	public CustomBroadcastCMD(Main plugin) {
		this.main = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player player = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("custombr")){
				if(player.hasPermission("magicbr.br.custombr")){
					// Needs a tag, a color name and at least one word of text; fewer arguments
					// only print the two usage lines.
					if(args.length >= 3){
					  StringBuilder br = new StringBuilder();
					  // Text starts at index 2 because args[0] is the tag and args[1] the color;
					  // each word gets a trailing space.
					  for(int i = 2; i<args.length; i++){
					  br.append(args[i]).append(' ');
					  }
					  // The color name is matched case-insensitively against a fixed list, each
					  // entry mapped to one § color code that wraps a white tag word; e.g.
					  // /custombr News gold Hello world broadcasts "§6[§fNews§6] Hello world ". A
					  // color name not in the list sends nothing and gives no feedback.
					  if(args[1].equalsIgnoreCase("red")){
					    Bukkit.broadcastMessage("§c[§f" + args[0] + "§c] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("darkred")){
					    Bukkit.broadcastMessage("§4[§f" + args[0] + "§4] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("green")){
					    Bukkit.broadcastMessage("§a[§f" + args[0] + "§a] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("darkgreen")){
					    Bukkit.broadcastMessage("§2[§f" + args[0] + "§2] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("yellow")){
					    Bukkit.broadcastMessage("§e[§f" + args[0] + "§e] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("gold")){
					    Bukkit.broadcastMessage("§6[§f" + args[0] + "§6] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("darkpurple")){
					    Bukkit.broadcastMessage("§5[§f" + args[0] + "§5] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("lightpurple")){
					    Bukkit.broadcastMessage("§d[§f" + args[0] + "§d] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("darkaqua")){
					    Bukkit.broadcastMessage("§3[§f" + args[0] + "§3] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("darkblue")){
					    Bukkit.broadcastMessage("§1[§f" + args[0] + "§1] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("blue")){
					    Bukkit.broadcastMessage("§9[§f" + args[0] + "§9] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("aqua")){
					    Bukkit.broadcastMessage("§b[§f" + args[0] + "§b] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("white")){
					    // White sets §f once for the whole tag, since the brackets and the word
					    // share that color.
					    Bukkit.broadcastMessage("§f[" + args[0] + "] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("black")){
					    Bukkit.broadcastMessage("§0[§f" + args[0] + "§0] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("gray")){
					    Bukkit.broadcastMessage("§7[§f" + args[0] + "§7] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					   }
					   if(args[1].equalsIgnoreCase("darkgray")){
					    Bukkit.broadcastMessage("§8[§f" + args[0] + "§8] " + br.toString());
					    player.sendMessage("§aSuccessfully send broadcast !");
					    }
					}else{
						player.sendMessage("§c[Error: /custombr <prefix> <color> <text>]");
						player.sendMessage("§c[For colors's list send : /colors]");
					}
				  }else{
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				  }
			}
			if(cmd.getName().equalsIgnoreCase("message")){
				if(player.hasPermission("magicbr.br.configmessage")){
					// Any argument is refused with the usage hint; only the bare command
					// broadcasts.
					if(args.length != 0){
						player.sendMessage("§c[Error : /message]");
					}
					if(args.length == 0){
						// The config value is broadcast after turning & into §; the path must
						// exist, since a missing one gives null and replace would throw.
						Bukkit.broadcastMessage(main.getConfig().getString("config.broadcast.message").replace("&", "§"));
						player.sendMessage("§aSuccessfully send broadcast !");
					}
				  }else{
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				  }
				}
		}
		// Always false, so Bukkit treats each call as unhandled.
		return false;
	}
}
