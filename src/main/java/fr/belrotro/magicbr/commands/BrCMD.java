/*
 * Handles eight player-only broadcast commands that follow one pattern: check a per-command
 * permission, require at least one word, join the words and broadcast them to the whole server
 * behind a colored tag. Dispatch is by the registered command name, so one executor class serves
 * all eight even though Main registers a separate instance for each. Senders that are not players
 * get no reply at all. Denied players get the config prefix and no-permission text, with & turned
 * into the § color marker.
 */
package fr.belrotro.magicbr.commands;

import fr.belrotro.magicbr.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BrCMD implements CommandExecutor{

	/**
	 * Plugin reference, used only to read the no-permission message from the config.
	 */
	private Main main;
	
	public BrCMD(Main plugin) {
		this.main = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command-block senders fall through to return false with nothing sent.
		if(sender instanceof Player){
			Player player = (Player) sender;
			// getName is the registered command name, not the typed label, so aliases still reach
			// the right branch.
			if(cmd.getName().equalsIgnoreCase("mbrhelp")){
				if(player.hasPermission("magicbr.br.help")){
					// The two length checks are exclusive: zero arguments gives only the usage
					// error, and one or more gives only the broadcast.
					if(args.length == 0){
						player.sendMessage("§c[Error : /mbrhelp <text>]");
					}
					if(args.length >= 1){
						StringBuilder br = new StringBuilder();
						// Each word is followed by a space, so the text keeps a trailing space;
						// for example /mbrhelp server restart broadcasts "§c[§fHelp§c] server
						// restart ".
						for(String part : args){
							br.append(part + " ");
						}
						// The typed text is broadcast as it is; & codes in it are not converted
						// here, unlike the config messages.
						Bukkit.broadcastMessage("§c[§fHelp§c] " + br.toString());
						player.sendMessage("§aSuccessfully send broadcast !");
					}
				  }else{
					  // Both keys must exist in the config: getString returns null for a missing
					  // path, and the replace call would then throw.
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				  }
			}
			if(cmd.getName().equalsIgnoreCase("mbrinfo")){
				if(player.hasPermission("magicbr.br.info")){
					if(args.length == 0){
						player.sendMessage("§c[Error : /mbrinfo <text>]");
					}
					if(args.length >= 1){
						StringBuilder br = new StringBuilder();
						for(String part : args){
							br.append(part + " ");
						}
						Bukkit.broadcastMessage("§a[§fInfo§a] " + br.toString());
						player.sendMessage("§aSuccessfully send broadcast !");
					}
				  }else{
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				  }
			}
			// The remaining branches repeat the same steps and differ only in permission node, tag
			// word and tag color code.
			if(cmd.getName().equalsIgnoreCase("mbralert")){
				if(player.hasPermission("magicbr.br.alert")){
					if(args.length == 0){
						player.sendMessage("§c[Error : /mbralert <text>]");
					}
					if(args.length >= 1){
						StringBuilder br = new StringBuilder();
						for(String part : args){
							br.append(part + " ");
						}
						Bukkit.broadcastMessage("§4[§fAlert§4] " + br.toString());
						player.sendMessage("§aSuccessfully send broadcast !");
					}
				  }else{
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				  }
			}
			if(cmd.getName().equalsIgnoreCase("mbrserver")){
				if(player.hasPermission("magicbr.br.server")){
					if(args.length == 0){
						player.sendMessage("§c[Error : /mbrserver <text>]");
					}
					if(args.length >= 1){
						StringBuilder br = new StringBuilder();
						for(String part : args){
							br.append(part + " ");
						}
						Bukkit.broadcastMessage("§3[§fServer§3] " + br.toString());
						player.sendMessage("§aSuccessfully send broadcast !");
					}
				  }else{
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				  }
			}
			if(cmd.getName().equalsIgnoreCase("mbrop")){
				if(player.hasPermission("magicbr.br.op")){
					if(args.length == 0){
						player.sendMessage("§c[Error : /mbrop <text>]");
					}
					if(args.length >= 1){
						StringBuilder br = new StringBuilder();
						for(String part : args){
							br.append(part + " ");
						}
						Bukkit.broadcastMessage("§6[§fOp§6] " + br.toString());
						player.sendMessage("§aSuccessfully send broadcast !");
					}
				  }else{
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				  }
			}
			if(cmd.getName().equalsIgnoreCase("mbrconsole")){
				if(player.hasPermission("magicbr.br.console")){
					if(args.length == 0){
						player.sendMessage("§c[Error : /mbrconsole <text>]");
					}
					if(args.length >= 1){
						StringBuilder br = new StringBuilder();
						for(String part : args){
							br.append(part + " ");
						}
						Bukkit.broadcastMessage("§2[§fConsole§2] " + br.toString());
						player.sendMessage("§aSuccessfully send broadcast !");
					}
				  }else{
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				  }
			}
			if(cmd.getName().equalsIgnoreCase("mbrwarn")){
				if(player.hasPermission("magicbr.br.warn")){
					if(args.length == 0){
						player.sendMessage("§c[Error : /mbrwarn <text>]");
					}
					if(args.length >= 1){
						StringBuilder br = new StringBuilder();
						for(String part : args){
							br.append(part + " ");
						}
						Bukkit.broadcastMessage("§e[§fWarn§e] " + br.toString());
						player.sendMessage("§aSuccessfully send broadcast !");
					}
				  }else{
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				  }
			}
			if(cmd.getName().equalsIgnoreCase("mbrevent")){
				if(player.hasPermission("magicbr.br.event")){
					if(args.length == 0){
						player.sendMessage("§c[Error : /mbrevent <text>]");
					}
					if(args.length >= 1){
						StringBuilder br = new StringBuilder();
						for(String part : args){
							br.append(part + " ");
						}
						Bukkit.broadcastMessage("§5[§fEvent§5] " + br.toString());
						player.sendMessage("§aSuccessfully send broadcast !");
					}
				  }else{
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				  }
			}
		}
		// Every path returns false, which Bukkit reads as unhandled; it may then also send the
		// usage text configured for the command.
		return false;
	}

}
