// Stand-in for the Bukkit API, which no registry reached here serves: only the members MagicBroadcastPlus calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A YAML file, read once. */
public class FileConfiguration {

	private final Object values;

	/**
	 * Loads the file in its constructor, unlike Bukkit, whose FileConfiguration is abstract and
	 * filled by load.
	 */
	public FileConfiguration(File file) {
		try(Reader reader = Files.newBufferedReader(file.toPath())) {
			values = new Yaml().load(reader);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The value at a dotted path into the nested YAML, such as "config.message.prefix"; null where there is none. */
	public String getString(String path) {
		Object value = values;
		for(String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null || value instanceof Map ? null : value.toString();
	}
}
