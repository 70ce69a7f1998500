// Stand-in for a Minecraft server that hosts Bukkit plug-ins, which is not rebuilt here: no world, no network, one player.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads one plug-in (a jar, or a classes folder), enables it, then reads console lines:
 * "/command args" is typed by the one online player, "op", "deop" and "perm <node>" set that player's permissions.
 * What the player receives and what is broadcast is printed, marked. At the end of input the plug-in is disabled.
 * The server is that player too: the sender that a command's executor is given.
 */
public class StandInServer implements Player {

	private final PrintStream out;
	private final Set<String> permissions = new HashSet<>();
	private boolean op;

	public StandInServer(PrintStream out) {
		this.out = out;
	}

	/** Usage: java -jar bukkit-stand-in-1.0.jar PLUGIN.jar, in the server's folder. */
	public static void main(String[] args) throws Exception {
		new StandInServer(System.out).run(new File(args[0]), new File("."), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	@SuppressWarnings("unchecked")
	public void run(File plugin, File folder, BufferedReader console) throws Exception {
		try(URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, getClass().getClassLoader())) {
			Map<String, Object> description;
			try(InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
			Map<String, PluginCommand> commands = new HashMap<>();
			// Only the keys under commands become commands. Aliases in plugin.yml are not
			// registered here, unlike Bukkit, which also answers to them.
			for(String name : declared.keySet()) {
				commands.put(name, new PluginCommand(name));
			}
			JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			main.init(new File(folder, "plugins/" + description.get("name")), commands);
			Bukkit.server = message -> out.println("[broadcast] " + message);
			main.onEnable();
			for(String line; (line = console.readLine()) != null; ) {
				line = line.trim();
				String[] words = line.split(" +");
				if(line.startsWith("/")) {
					String name = words[0].substring(1);
					Map<String, String> properties = declared.get(name);
					String permission = properties == null ? null : properties.get("permission");
					if(!commands.containsKey(name)) {
						sendMessage("Unknown command.");
					} else if(permission != null && !hasPermission(permission)) {
						sendMessage("§cYou do not have permission to use this command.");
					} else {
						commands.get(name).execute(this, name, Arrays.copyOfRange(words, 1, words.length));
					}
				} else if(line.equals("op") || line.equals("deop")) {
					op = line.equals("op");
				} else if(words[0].equals("perm") && words.length == 2) {
					permissions.add(words[1]);
				} else if(!line.isEmpty()) {
					out.println("Type /command [args], op, deop or perm <node>.");
				}
			}
			main.onDisable();
		}
	}

	@Override
	public void sendMessage(String message) {
		out.println("[to player] " + message);
	}

	@Override
	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}
}
