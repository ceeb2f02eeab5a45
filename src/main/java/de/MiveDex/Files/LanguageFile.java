/*
 * Manages language.yml, the plugin's message catalogue: savelang writes every default text, and
 * each getter reloads the file, looks up one key and turns &-style colour codes into Minecraft
 * section-sign codes. Chat messages (warnings, flight-mode and check messages, errors) get the
 * configured plugin prefix, while GUI titles and item labels are only colour-translated. Because
 * nothing is cached, edits to the file apply on the next call.
 */
package de.MiveDex.Files;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageFile {
	public File getLangFile() {
		return new File("plugins/EasyFly/language.yml");
	}
	/**
	 * Returns an empty configuration when the file is missing, so every getter then finds null for
	 * its key.
	 */
	public FileConfiguration langConfig() {
		return YamlConfiguration.loadConfiguration(getLangFile());
	}
	/**
	 * Overwrites every listed key with its default and saves, so calling it on an existing file
	 * resets customised texts; checkconfigs calls it only when the file is absent.
	 */
	public void savelang() {
		FileConfiguration lang = langConfig();
		lang.set("Plugin.Prefix", "&e[&6EasyFly&e]&r");
		lang.set("GUI.Name", "&e[&6EasyFly&e]&r");
		lang.set("Warning.noPermission", "&cNo Permission!");
		lang.set("Warning.noConsole", "&cOnly Players can use this!");
		lang.set("Warning.noPlayerdata", "&cNo data found for the player!");
		lang.set("Warning.speed.normal", "&cYou are already flying at normal speed!");
		lang.set("Warning.speed.double", "&cYou are already flying at double speed!");
		lang.set("Warning.speed.triple", "&cYou are already flying at triple speed!");
		lang.set("Message.inFlymode.switchedOn","&bYou are now in flight mode!");
		lang.set("Message.inFlymode.error","&cYou are already in flight mode!");
		lang.set("Message.noFlymode.switchedOff","&cYou are no longer in flight mode!");
		lang.set("Message.noFlymode.error","&cThe flight mode is already turned off!");
		// The %player% placeholder stays in the stored text, and the getters return it unreplaced.
		lang.set("Message.check.inFlymode", "&bThe player&6 %player% &bis in flight mode.");
		lang.set("Message.check.noFlymode", "&bThe player&6 %player% &bis not in flight mode.");
		lang.set("GUI.Fly.switchedOn","&bFly on");
		lang.set("GUI.Fly.switchedOff","&cFly off");
		lang.set("GUI.Speed.normal", "&6normal speed!");
		lang.set("GUI.Speed.double", "&6double speed!");
		lang.set("GUI.Speed.triple", "&6triple speed!");
		lang.set("GUI.gui.close", "&4Close");
		// %FILE% is likewise returned unreplaced by errorGUI.
		lang.set("Error.GUIFile", "&cError found in the&6 %FILE% &cthe file will be reloaded!");
		lang.options().copyDefaults();
		save(lang, getLangFile());
	}
	/**
	 * Returns the raw prefix with its & codes untranslated; colorPräfix does the translation.
	 */
	public String getPräfix() {
		FileConfiguration lang = langConfig();
		return lang.getString("Plugin.Prefix");
	}
	/**
	 * Joins the prefix, a space and the message before translating, so codes in both parts are
	 * converted at once: for noPerm the defaults give "&e[&6EasyFly&e]&r &cNo Permission!", whose
	 * & codes become § codes. A null prefix or message is concatenated as the text "null".
	 */
	public String colorPräfix(String msg) {
		return ChatColor.translateAlternateColorCodes('&', getPräfix() +" "+msg);
	}
	public String color(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	//###########################################################
			//WarningMessages
	//###########################################################
	public String getGUIName() {
		// No prefix is added here; the GUI.Name default already reads the same as the plugin
		// prefix.
		FileConfiguration lang = langConfig();
		return color(lang.getString("GUI.Name"));
	}
	
	/**
	 * Each warning getter follows one pattern: reload the file, look up its key, then prefix and
	 * colour the text.
	 */
	public String noPerm() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Warning.noPermission"));
	}
	public String noConsole() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Warning.noConsole"));
	}
	public String noData() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Warning.noPlayerdata"));
	}
	public String warningSpeed1() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Warning.speed.normal"));
	}
	public String warningSpeed2() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Warning.speed.double"));
	}
	public String warningSpeed3() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Warning.speed.triple"));
	}
	//#####################################################################
	//Flight mode messages 
	//#####################################################################
	
	public String inFlighmodefly() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Message.inFlymode.switchedOn"));
	}
	public String inFlighmodeflyerror() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Message.inFlymode.error"));
	}
	public String noFlighmodefly() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Message.noFlymode.switchedOff"));
	}
	
	public String noFlighmodeflyerror() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Message.noFlymode.error"));
	}
	public String inFlighmode() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Message.check.inFlymode"));
	}
	public String isntFlighmode() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Message.check.noFlymode"));
	}
	
	//#####################################################################
	//GUI name and click messages
	//#####################################################################
	
	public String Flyon() {
		// The GUI label getters return colour-translated text without the plugin prefix.
		FileConfiguration lang = langConfig();
		return color(lang.getString("GUI.Fly.switchedOn"));
	}
	public String Flyoff() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("GUI.Fly.switchedOff"));
	}
	public String speed1() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("GUI.Speed.normal"));
	}
	public String speed2() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("GUI.Speed.double"));
	}
	public String speed3() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("GUI.Speed.triple"));
	}
	public String close() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("GUI.gui.close"));
	}
	//#####################################################################
		//Errors
	//#####################################################################
	public String errorGUI() {
		FileConfiguration lang = langConfig();
		return colorPräfix(lang.getString("Error.GUIFile"));
	}
	
	/**
	 * Write failures are printed and swallowed, so savelang gives its caller no sign of failure.
	 */
	private void save(FileConfiguration config, File file) {
		try {
			config.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
