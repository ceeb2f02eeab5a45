/*
 * Bootstraps the plugin: on enable it prints a text banner to the server console, writes default
 * language and GUI YAML files when they are missing, then registers the event listeners and binds
 * the command executors. Setup runs in that order inside onEnable, so the config files are on disk
 * before any listener or command is wired up. The LanguageFile and GUIFile helpers held here only
 * resolve fixed paths under plugins/EasyFly and read or write those files directly.
 */
package de.MiveDex;

import de.MiveDex.Events.JoinEvent;
import de.MiveDex.Events.QuitEvent;
import de.MiveDex.Files.GUIFile;
import de.MiveDex.Files.LanguageFile;
import de.MiveDex.GUI.InventoryListener;
import de.MiveDex.commands.checkFlyCMD;
import de.MiveDex.commands.openGuiCMD;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyFly extends JavaPlugin {
	PluginDescriptionFile description = this.getDescription();
	/**
	 * Plugin manager and console sender are fetched from the static Bukkit API when the plugin
	 * instance is constructed, and every method below reuses them.
	 */
	PluginManager pm = Bukkit.getPluginManager();
	ConsoleCommandSender cmd = Bukkit.getConsoleSender();
	/**
	 * File helpers used by checkconfigs to test whether each YAML file exists and to write its
	 * defaults.
	 */
	private LanguageFile lang = new LanguageFile();
	private GUIFile gui = new GUIFile();
	
	public void onEnable() {
		// Banner lines are sent verbatim and carry no colour codes.
		cmd.sendMessage("                                                                                                                                                      ");
		cmd.sendMessage("      ///////////////:                                                                ://////////////-        ``.--                                   ");
		cmd.sendMessage("      y              y                                                                y             .o    /o//:--.y                                   ");
		cmd.sendMessage("      h--     .--.   y                                                                y--     .--`  .o    //.     y                                   ");
		cmd.sendMessage("      `.y     y..y`  y     `:////////-          .//////+/+      /////////+//////:     `.y     y.-o  .o    `-s.    y      `+///////++/////+.           ");
		cmd.sendMessage("        y     ://ho//o     y`        .++      .o-   `-.. y      y       -N.     y       y     +/oh//+/      o.    y      .o       sh     +-           ");
		cmd.sendMessage("        y     -::y:::-     y/////+`    s`     +-    -oho/y      s/:    .sho.  -/o       y     ``//          o.    y      .s+`    /yy+   /s-           ");
		cmd.sendMessage("        y     y``+/``y     -+/////:    s`     `s.      `/+        /+    +oo  :o         y     y::`          o.    y        `o-   `so-  o-             ");
		cmd.sendMessage("      //y     y//s   y    -o   `o+/    s-     //sy+:     .o        -o`   :  :+        :/y     y//         `.s.    y.`        +/   `-  s-              ");
		cmd.sendMessage("      y              y    :/    //+    .y.    o. `+o:    :+         `s.    /+         y         y         /+-     ./+         :+     s.               ");
		cmd.sendMessage("      h--------------y     /+:..:+h:----y.    o:-s/-..-:+/          `.y`  /o`         y---------h         /+-------/+        ``:s   s-                ");
		cmd.sendMessage("      `..............`       `--. `......     `..` .--.`           .y--   -++         `..........         `.........`        o/-`  `:h`               ");
		cmd.sendMessage("                                                                   .s``````:+                                                o-``````y`               ");
		cmd.sendMessage("                                                                   `::::::::`                                                .:::::::-                ");
		cmd.sendMessage("                                                                                                                                                      ");
		
			checkconfigs();
			registerEvents();
			registerCommands();
		}

	/**
	 * Five listeners are registered, each as a fresh instance owned by this plugin; OnJoin and
	 * Fly_config have no import, so they resolve from the de.MiveDex package itself.
	 */
	private void registerEvents() {
		
		// Registers the inventory, join and quit listeners with this plugin as owner; Bukkit drops
		// them when the plugin is disabled.
		pm.registerEvents(new InventoryListener(), this);
		pm.registerEvents(new JoinEvent(), this);
		pm.registerEvents(new QuitEvent(), this);
		pm.registerEvents(new OnJoin(), this);
		pm.registerEvents(new Fly_config(), this);
		
	}
	private void registerCommands() {
		// Each command name must be declared in plugin.yml: getCommand returns null for an
		// undeclared name, and setExecutor would then throw a NullPointerException.
		getCommand("checkFly").setExecutor(new checkFlyCMD());
		getCommand("Fly").setExecutor(new openGuiCMD());
		
	}
	
	
	/**
	 * Writes each default file only when it does not yet exist, so edits to an existing
	 * language.yml or GUI.yml survive restarts; the path is relative to the server's working
	 * directory. Each creation is reported on the console in green via the §a colour code.
	 */
	private void checkconfigs() {
		if (!lang.getLangFile().exists()) {
			lang.savelang();
			cmd.sendMessage("§a" + lang.getLangFile().getName() + " created!");
		}
		if (!gui.getGUIFile().exists()) {
			gui.saveGUI();
			cmd.sendMessage("§a" + gui.getGUIFile().getName() + " created!");
		}
     
	}
	

}
