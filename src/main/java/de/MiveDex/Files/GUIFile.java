/*
 * Manages GUI.yml, which holds the placeholder colour and the material names for the fly, speed
 * and close items. saveGUI writes the defaults, and each getter reloads the file and returns one
 * raw value.
 */
package de.MiveDex.Files;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class GUIFile {
	public File getGUIFile() {
		return new File("plugins/EasyFly/GUI.yml");
	}
	public FileConfiguration guiConfig() {
		// Loads a fresh copy from disk on every call, so edits to GUI.yml show up on the next
		// read; a missing file yields an empty configuration.
		return YamlConfiguration.loadConfiguration(getGUIFile());
	}
	public void saveGUI() {
		FileConfiguration gui = guiConfig();
		gui.options().header("Placeholder color from 0-15");
		gui.set("GUI.Placeholder.color", 15);
		// Material values are stored as plain name strings, and the getters below return them
		// unvalidated.
		gui.set("GUI.Material.Flyon", "FEATHER");
		gui.set("GUI.Material.Flyoff", "ANVIL");
		gui.set("GUI.Material.speed1", "ARROW");
		gui.set("GUI.Material.speed2", "ARROW");
		gui.set("GUI.Material.speed3", "ARROW");
		gui.set("GUI.Material.close", "BARRIER");
		gui.options().copyDefaults();
		save(gui, getGUIFile());
	}
	public Integer getColor() {
		 FileConfiguration gui = guiConfig();
		 // getInt yields 0 when the key is missing or not a number.
		 return gui.getInt("GUI.Placeholder.color");
	}
	public String matFlyon() {
		FileConfiguration gui = guiConfig(); 
		return gui.getString("GUI.Material.Flyon");
	}
	public String matFlyoff() {
		FileConfiguration gui = guiConfig(); 
		return gui.getString("GUI.Material.Flyoff");
	}
	public String matSpeed1() {
		FileConfiguration gui = guiConfig(); 
		return gui.getString("GUI.Material.speed1");
	}
	public String matSpeed2() {
		FileConfiguration gui = guiConfig(); 
		return gui.getString("GUI.Material.speed2");
	}
	public String matSpeed3() {
		FileConfiguration gui = guiConfig(); 
		return gui.getString("GUI.Material.speed3");
	}
	public String matClose() {
		FileConfiguration gui = guiConfig(); 
		return gui.getString("GUI.Material.close");
	}
	
	/**
	 * IOExceptions are printed and swallowed, so callers cannot tell whether the write succeeded.
	 */
	private void save(FileConfiguration config, File file) {
		try {
			config.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
