/*
 * Answers /forum by sending only the calling player the forum text stored at config.social.forum,
 * tagged and with & turned into §. Extra arguments get a usage error, a missing permission gets
 * the config no-permission text, and a non-player sender gets no reply.
 */
package fr.belrotro.magicbr.commands;

import fr.belrotro.magicbr.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ForumCMD implements CommandExecutor{

	private Main main;
	
	public ForumCMD(Main plugin) {
		this.main = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player player = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("forum")){
				if(player.hasPermission("magicbr.social.web.forum")){
					if(args.length == 0){
						player.sendMessage("§c[§fForum§c] " + main.getConfig().getString("config.social.forum").replace("&", "§"));
					}
					// Any argument at all yields the usage error instead of the text.
					if(args.length >= 1){
						player.sendMessage("§c[Error : /forum]");
					}
				}else{
					  player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&", "§") + main.getConfig().getString("config.message.nopermission").replace("&", "§"));
				}
			}
		}
		return false;
	}

}
