package fr.belrotro.magicbr;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** The plug-in as the stand-in server loads it from target/classes, with one player typing console lines. */
class MainTest {

	@TempDir
	Path server;

	/** What the player received and what was broadcast, a line each. */
	private List<String> serve(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new StandInServer(new PrintStream(out, true, "UTF-8")).run(new File("target/classes"), server.toFile(), new BufferedReader(new StringReader(String.join("\n", lines))));
		String printed = new String(out.toByteArray(), UTF_8);
		return printed.isEmpty() ? Arrays.asList() : Arrays.asList(printed.split("\r?\n"));
	}

	@Test
	void savesTheDefaultConfigAndReadsTheOwnersEdit() throws Exception {
		serve();
		Path config = server.resolve("plugins/MagicBroadcastPlus/config.yml");
		String saved = new String(Files.readAllBytes(config), UTF_8);
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), UTF_8), saved);
		Files.write(config, saved.replace("https://www.example.com", "&bhttps://mc.example.org").getBytes(UTF_8));
		assertEquals(Arrays.asList("[to player] §c[§fWeb§c] §bhttps://mc.example.org"), serve("op", "/web"));
	}
}
