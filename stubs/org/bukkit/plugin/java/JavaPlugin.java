// Stand-in for the Bukkit API: the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private PluginDescriptionFile description;

	/** Read from the plugin.yml on the class path on first use, so field initializers can call it. */
	public PluginDescriptionFile getDescription() {
		if (description == null) {
			description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		}
		return description;
	}

	/** The command of that name, in any case, that plugin.yml declares; null when it declares none. */
	public PluginCommand getCommand(String name) {
		for (Object declared : getDescription().getCommands().keySet()) {
			if (name.equalsIgnoreCase(declared.toString())) {
				return commands.computeIfAbsent(declared.toString(), key -> new PluginCommand());
			}
		}
		return null;
	}

	public void onEnable() {
	}
}
