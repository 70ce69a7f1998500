/*
 * Runs the plug-in compiled in target/classes through StandInServer, feeding it console lines and
 * comparing the printed lines with the expected ones. Each serve call starts a new server over the
 * same temporary folder, so a config.yml saved by one call is read by the next. Typing "op" or
 * "perm <node>" grants permissions to the single player before the commands that follow. Most
 * tests check three things: refusal without permission, the output with permission, and the usage
 * error when arguments are missing or extra.
 */
package fr.belrotro.magicbr;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** The plug-in as the stand-in server loads it from target/classes, with one player typing console lines. */
class MainTest {

	/**
	 * This is the plug-in's own refusal, with its prefix, unlike the server's refusal for
	 * permissions declared in plugin.yml.
	 */
	private static final String NO_PERMISSION = "[to player] §6[MagicBroadcastPlus] §cYou do not have permission to do that.";
	private static final String SENT = "[to player] §aSuccessfully send broadcast !";

	/**
	 * JUnit gives each test method a new empty folder, so config edits never leak between tests.
	 */
	@TempDir
	Path server;

	/** What the player received and what was broadcast, a line each. */
	private List<String> serve(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Reads target/classes, so the main classes must be compiled before the tests run.
		new StandInServer(new PrintStream(out, true, "UTF-8")).run(new File("target/classes"), server.toFile(), new BufferedReader(new StringReader(String.join("\n", lines))));
		// Splitting on \r?\n accepts either line separator that println writes; split drops the
		// trailing empty string.
		return Arrays.asList(new String(out.toByteArray(), UTF_8).split("\r?\n"));
	}

	@Test
	void savesTheDefaultConfigAndReadsTheOwnersEdit() throws Exception {
		serve();
		Path config = server.resolve("plugins/MagicBroadcastPlus/config.yml");
		String saved = new String(Files.readAllBytes(config), UTF_8);
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), UTF_8), saved);
		// The file already exists, so saveDefaultConfig leaves the edit in place on the next run.
		// The & colour code is expected back as §b.
		Files.write(config, saved.replace("https://www.example.com", "&bhttps://mc.example.org").getBytes(UTF_8));
		// "op" makes hasPermission true for every node.
		assertEquals(Arrays.asList("[to player] §c[§fWeb§c] §bhttps://mc.example.org"), serve("op", "/web"));
	}

	@Test
	void aboutPageUnderEachName() throws Exception {
		List<String> seen = serve("/mbr", "/magicbroadcast", "/magicbroadcastplus", "/mbr now");
		// Each of the three names prints the version line once; the fourth command has an argument
		// and prints no version line.
		assertEquals(3, Collections.frequency(seen, "[to player] §3v1.2"));
		assertEquals("[to player] §c[Error : /mbr]", seen.get(seen.size() - 1));
	}

	@Test
	void helpPagesNeedMagicbrHelp() throws Exception {
		assertPagesNeed("mbrhhelp", "magicbr.help", "§3/mbrinfo <text>", "§3/discord", "§3/mbrperms <category>");
	}

	@Test
	void permissionPagesNeedMagicbrPerms() throws Exception {
		assertPagesNeed("mbrperms", "magicbr.perms", "§3/mbrinfo -> magicbr.br.info", "§3/discord -> magicbr.social.discord", "§3/mbrperms -> magicbr.perms");
	}

	/** Refused without the permission; with it, the broadcast, social and other pages hold these lines, and no category is an error. */
	private void assertPagesNeed(String command, String permission, String broadcast, String social, String other) throws Exception {
		// Refused by the server before the executor runs, because plugin.yml declares a permission
		// for the command.
		assertEquals(Arrays.asList("[to player] §cYou do not have permission to use this command."), serve("/" + command + " social"));
		// Categories are typed as "Broadcast" and as "social", so both capitalisations must work.
		List<String> seen = serve("perm " + permission, "/" + command + " Broadcast", "/" + command + " social", "/" + command + " other", "/" + command);
		assertTrue(seen.containsAll(Arrays.asList("[to player] " + broadcast, "[to player] " + social, "[to player] " + other)));
		// The bare command comes last, so its two error lines must be the final output.
		assertEquals(Arrays.asList("[to player] §c[Error : /" + command + " <category>]", "[to player] §c[Category : Broadcast, Social, Other]"), seen.subList(seen.size() - 2, seen.size()));
	}

	@Test
	void colorsListsTheSixteenColours() throws Exception {
		List<String> seen = serve("/colors");
		// The whole output, and not only the colour names, must be exactly 18 lines.
		assertEquals(18, seen.size());
		assertTrue(seen.contains("[to player] §3LightPurple"));
	}

	@Test
	void fixedPrefixBroadcastsNeedTheirPermission() throws Exception {
		String[][] kinds = {{"help", "§c[§fHelp§c]"}, {"info", "§a[§fInfo§a]"}, {"alert", "§4[§fAlert§4]"}, {"server", "§3[§fServer§3]"}, {"op", "§6[§fOp§6]"}, {"console", "§2[§fConsole§2]"}, {"warn", "§e[§fWarn§e]"}, {"event", "§5[§fEvent§5]"}};
		for(String[] kind : kinds) {
			// Each run grants only that kind's node. The expected broadcast keeps a space after
			// the last word.
			assertEquals(Arrays.asList("[broadcast] " + kind[1] + " Server restarts soon ", SENT), serve("perm magicbr.br." + kind[0], "/mbr" + kind[0] + " Server restarts soon"));
		}
		// "op" comes after the refused call, so the bare command reaches the plug-in and prints
		// its usage error.
		assertEquals(Arrays.asList(NO_PERMISSION, "[to player] §c[Error : /mbrinfo <text>]"), serve("/mbrinfo Server restarts soon", "op", "/mbrinfo"));
	}

	@Test
	void customBroadcastTakesPrefixAndColour() throws Exception {
		assertEquals(Arrays.asList(NO_PERMISSION, "[broadcast] §6[§fShop§6] Sale now ", SENT, "[broadcast] §f[Shop] Sale ", SENT, "[to player] §c[Error: /custombr <prefix> <color> <text>]", "[to player] §c[For colors's list send : /colors]"),
				serve("/custombr Shop gold Sale now", "perm magicbr.br.custombr", "/custombr Shop gold Sale now", "/custombr Shop WHITE Sale", "/custombr Shop gold"));
	}

	@Test
	void messageBroadcastsTheConfiguredMessage() throws Exception {
		assertEquals(Arrays.asList(NO_PERMISSION, "[broadcast] §eWelcome to the server!", SENT, "[to player] §c[Error : /message]"), serve("/message", "perm magicbr.br.configmessage", "/message", "/message now"));
	}

	@Test
	void socialLinksComeFromTheConfig() throws Exception {
		String[][] links = {{"web", "Web", "https://www.example.com", "magicbr.social.web"}, {"forum", "Forum", "https://forum.example.com", "magicbr.social.web.forum"}, {"discord", "Discord", "https://discord.example.com", "magicbr.social.discord"}, {"ts", "Ts", "ts.example.com", "magicbr.social.ts"}, {"twitter", "Twitter", "https://twitter.example.com", "magicbr.social.twitter"}};
		for(String[] link : links) {
			// Each link must be refused, then shown after its node is granted, then rejected when
			// an extra argument is given. The forum node sits under magicbr.social.web.
			assertEquals(Arrays.asList(NO_PERMISSION, "[to player] §c[§f" + link[1] + "§c] " + link[2], "[to player] §c[Error : /" + link[0] + "]"), serve("/" + link[0], "perm " + link[3], "/" + link[0], "/" + link[0] + " now"));
		}
	}
}
