/*
 * Answers the /discord command for players. With the social permission and no arguments, it sends
 * the configured Discord text. Any argument gets an error line instead. A player without the
 * permission gets the configured prefix and no-permission message. Config text has & turned into §
 * so colour codes show.
 */
package fr.belrotro.magicbr.commands;

import fr.belrotro.magicbr.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DiscordCMD implements CommandExecutor {

    private Main main;

    public DiscordCMD(Main main) {
        this.main = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
        // Non-player senders, such as the console, get no reply at all.
        if (sender instanceof Player) {
            Player player = (Player)sender;
            if (cmd.getName().equalsIgnoreCase("discord")) {
                if (player.hasPermission("magicbr.social.discord")) {
                    if(args.length == 0) {
                        player.sendMessage("§c[§fDiscord§c] "+this.main.getConfig().getString("config.social.discord").replace("&","§"));
                    }
                    if(args.length >= 1) {
                        player.sendMessage("§c[Error : /discord]");
                    }
                } else {
                    player.sendMessage(main.getConfig().getString("config.message.prefix").replace("&","§")+main.getConfig().getString("config.message.nopermission").replace("&","§"));
                }
            }
        }
        // Every path returns false, so Bukkit also sends the command's usage message.
        return false;
    }
}
