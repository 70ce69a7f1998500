/*
 * Answers a fixed set of informational plugin commands with hard-coded chat text, for player
 * senders only. One executor serves several command names by comparing cmd.getName()
 * case-insensitively, one branch after another. Each line carries § formatting codes. The help and
 * permission branches pick a category from a single argument and print an error listing when the
 * argument count is wrong. No state is kept between calls.
 */
package fr.belrotro.magicbr.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SimpleCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		// Every reply goes through the Player cast, so console or command-block senders produce no
		// output and drop straight to the final return.
		if(sender instanceof Player) {
			Player player = (Player)sender;
			
			// This branch has no return, so after the list is sent control continues through the
			// later name checks, which cannot match "colors", and reaches the final return.
			if(cmd.getName().equalsIgnoreCase("colors")) {
				player.sendMessage("§4§l=||=]-MagicBroadcastPlus-[=||=");
				player.sendMessage("§3§nColors's list :");
				player.sendMessage("§3Red");
				player.sendMessage("§3DarkRed");
				player.sendMessage("§3Green");
				player.sendMessage("§3DarkGreen");
				player.sendMessage("§3Yellow");
				player.sendMessage("§3Gold");
				player.sendMessage("§3LightPurple");
				player.sendMessage("§3DarkPurple");
				player.sendMessage("§3Aqua");
				player.sendMessage("§3DarkAqua");
				player.sendMessage("§3Blue");
				player.sendMessage("§3DarkBlue");
				player.sendMessage("§3Gray");
				player.sendMessage("§3DarkGray");
				player.sendMessage("§3White");
				player.sendMessage("§3Black");
			}
			
			// Three aliases share one info screen, and any argument at all, e.g. "/mbr x", gets
			// the error line instead of the screen.
			if(cmd.getName().equalsIgnoreCase("mbr") || cmd.getName().equalsIgnoreCase("magicbroadcastplus") || cmd.getName().equalsIgnoreCase("magicbroadcast")) {
				if(args.length == 0) {
					player.sendMessage("§4§l=||=]-MagicBroadcastPlus-[=||=");
					player.sendMessage("");
					player.sendMessage("§3Bye ExampleDev");
					player.sendMessage("§3https://plugins.example/projects/magic-broadcast-plus");
					player.sendMessage("§3v1.2");
					player.sendMessage("");
					player.sendMessage("§6§lFor start, send /mbrhhelp");
					player.sendMessage("§6§lFor permissions, send /mbrperms");
				}
				
				if(args.length >= 1) {
					player.sendMessage("§c[Error : /mbr]");
				}
				
				return true;
			}
			
			// A category word is matched case-insensitively only when exactly one argument is
			// given. An unknown single word such as "foo" matches no branch, and because the error
			// check below needs zero or two-plus arguments, it produces no output at all.
			if(cmd.getName().equalsIgnoreCase("mbrhhelp")) {
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("broadcast")) {
						player.sendMessage("§2§l[==]-MagicBroadcastPlus-[==]");
						player.sendMessage("");
						player.sendMessage("§6§lBroadcast commands :");
						player.sendMessage("§3/mbrhelp <text>");
						player.sendMessage("§3/mbrinfo <text>");
						player.sendMessage("§3/mbralert <text>");
						player.sendMessage("§3/mbrserver <text>");
						player.sendMessage("§3/mbrop <text>");
						player.sendMessage("§3/mbrconsole <text>");
						player.sendMessage("§3/mbrwarn <text>");
						player.sendMessage("§3/mbrevent <text>");
						player.sendMessage("§3/custombr <prefix> <text>");
						player.sendMessage("§3/message");
					}
					
					if(args[0].equalsIgnoreCase("social")) {
						player.sendMessage("§2§l[==]-MagicBroadcastPlus-[==]");
						player.sendMessage("");
						player.sendMessage("§6§lSocials commands :");
						player.sendMessage("§3/web");
						player.sendMessage("§3/forum");
						player.sendMessage("§3/discord");
						player.sendMessage("§3/ts");
						player.sendMessage("§3/twitter");
					}
					
					if(args[0].equalsIgnoreCase("other")) {
						player.sendMessage("§2§l[==]-MagicBroadcastPlus-[==]");
						player.sendMessage("");
						player.sendMessage("§6§lOther plugin commands :");
						player.sendMessage("§3/mbr or /magicbroadcast or /magicbroadcastplus");
						player.sendMessage("§3/mbrhhelp <category>");
						player.sendMessage("§3/mbrperms <category>");
					}
					
				}
				
				// This covers every count except one, so the error text and a category listing
				// above are never both sent.
				if(args.length == 0 || args.length >= 2) {
					player.sendMessage("§c[Error : /mbrhhelp <category>]");
					player.sendMessage("§c[Category : Broadcast, Social, Other]");
				}
				
				return true;
			}
			
			// Same structure as the help command: the same three category words select
			// permission-node listings instead of command listings.
			if(cmd.getName().equalsIgnoreCase("mbrperms")) {
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("broadcast")) {
						player.sendMessage("§2§l[==]-MagicBroadcastPlus-[==]");
						player.sendMessage("");
						player.sendMessage("§6§lBroadcast permissions :");
						player.sendMessage("§3/mbrhelp -> magicbr.br.help");
						player.sendMessage("§3/mbrinfo -> magicbr.br.info");
						player.sendMessage("§3/mbralert -> magicbr.br.alert");
						player.sendMessage("§3/mbrserver -> magicbr.br.server");
						player.sendMessage("§3/mbrop -> magicbr.br.op");
						player.sendMessage("§3/mbrconsole -> magicbr.br.console");
						player.sendMessage("§3/mbrwarn -> magicbr.br.warn");
						player.sendMessage("§3/mbrevent magicbr.br.event");
						player.sendMessage("§3/custombr -> magicbr.br.custombr");
						player.sendMessage("§3/message -> magicbr.br.configmessage");
					}
					
					if(args[0].equalsIgnoreCase("social")) {
						player.sendMessage("§2§l[==]-MagicBroadcastPlus-[==]");
						player.sendMessage("");
						player.sendMessage("§6§lSocial permissions :");
						player.sendMessage("§3/web -> magicbr.social.web");
						player.sendMessage("§3/forum -> magicbr.social.web.forum");
						player.sendMessage("§3/discord -> magicbr.social.discord");
						player.sendMessage("§3/ts -> magicbr.social.ts");
						player.sendMessage("§3/twitter -> magicbr.social.twitter");
					}
					
					if(args[0].equalsIgnoreCase("other")) {
						player.sendMessage("§2§l[==]-MagicBroadcastPlus-[==]");
						player.sendMessage("");
						player.sendMessage("§6§lOther plugin commands :");
						player.sendMessage("§3/mbrhhelp -> magicbr.help");
						player.sendMessage("§3/mbrperms -> magicbr.perms");
					}
					
				}
				
				if(args.length == 0 || args.length >= 2) {
					player.sendMessage("§c[Error : /mbrperms <category>]");
					player.sendMessage("§c[Category : Broadcast, Social, Other]");
				}
				
				return true;
			}
		}
		// Reached by non-player senders and by the colors command; every other name handled here
		// returns true earlier.
		return false;
	}

}
