/*
 * Starts and stops the plugin: on enable it makes sure a config file exists, then binds each
 * command name to an executor, and on disable it only prints a banner. Every executor except
 * SimpleCMD gets this plugin so it can read config messages. Each registration builds a fresh
 * executor instance, so executors share no state beyond the plugin's config.
 */
package fr.belrotro.magicbr;

import fr.belrotro.magicbr.commands.BrCMD;
import fr.belrotro.magicbr.commands.CustomBroadcastCMD;
import fr.belrotro.magicbr.commands.DiscordCMD;
import fr.belrotro.magicbr.commands.ForumCMD;
import fr.belrotro.magicbr.commands.SimpleCMD;
import fr.belrotro.magicbr.commands.TsCMD;
import fr.belrotro.magicbr.commands.TwitterCMD;
import fr.belrotro.magicbr.commands.WebCMD;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable(){
		// Writes the bundled config.yml only when none exists yet, so the later getConfig calls in
		// the executors find the message keys they read.
		saveDefaultConfig();
		System.out.println("[]==[]MagicBroadcastPlus[]==[]");
		// getCommand returns null for a name not declared in plugin.yml, so every name registered
		// here must be declared there.
		this.getCommand("mbr").setExecutor(new SimpleCMD());
		this.getCommand("magicbroadcastplus").setExecutor(new SimpleCMD());
		this.getCommand("magicbroadcast").setExecutor(new SimpleCMD());
		this.getCommand("mbrhhelp").setExecutor(new SimpleCMD());
		this.getCommand("mbrperms").setExecutor(new SimpleCMD());
		this.getCommand("colors").setExecutor(new SimpleCMD());
		this.getCommand("mbrhelp").setExecutor(new BrCMD(this));
		this.getCommand("mbrinfo").setExecutor(new BrCMD(this));
		this.getCommand("mbralert").setExecutor(new BrCMD(this));
		this.getCommand("mbrserver").setExecutor(new BrCMD(this));
		this.getCommand("mbrop").setExecutor(new BrCMD(this));
		this.getCommand("mbrconsole").setExecutor(new BrCMD(this));
		this.getCommand("mbrwarn").setExecutor(new BrCMD(this));
		this.getCommand("mbrevent").setExecutor(new BrCMD(this));
		this.getCommand("web").setExecutor(new WebCMD(this));
		this.getCommand("forum").setExecutor(new ForumCMD(this));
		this.getCommand("discord").setExecutor(new DiscordCMD(this));
		this.getCommand("ts").setExecutor(new TsCMD(this));
		this.getCommand("twitter").setExecutor(new TwitterCMD(this));
		this.getCommand("custombr").setExecutor(new CustomBroadcastCMD(this));
		this.getCommand("message").setExecutor(new CustomBroadcastCMD(this));
	}
	
	@Override
	public void onDisable(){
		System.out.println("[]==[]MagicBroadcastPlus[]==[]");
	}
}
