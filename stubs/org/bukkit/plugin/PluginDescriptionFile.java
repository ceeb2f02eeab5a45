// Stand-in for the Bukkit API: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final String main;
	private final Map<?, ?> commands;

	/**
	 * Missing name, version or main pass here; Bukkit throws InvalidDescriptionException for them.
	 */
	public PluginDescriptionFile(InputStream stream) {
		try (InputStream in = stream) {
			Map<?, ?> description = new Yaml().load(in);
			main = (String) description.get("main");
			Object declared = description.get("commands");
			commands = declared instanceof Map ? (Map<?, ?>) declared : Collections.emptyMap();
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	public String getMain() {
		return main;
	}

	public Map<?, ?> getCommands() {
		return commands;
	}
}
