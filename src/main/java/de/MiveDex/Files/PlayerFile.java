/*
 * Stores per-player flight state in players.yml under Players.<name>, with Name, Fly and Speed
 * keys. Every read or write reloads the whole file, and each setter saves it back at once, so the
 * file on disk is the only shared state.
 */
package de.MiveDex.Files;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerFile {
	public File getPlayerFile() {
		return new File("plugins/EasyFly/players.yml");
	}
	public FileConfiguration playerConfig() {
		return YamlConfiguration.loadConfiguration(getPlayerFile());
	}
	/**
	 * Creates or resets an entry with flight off and speed 1; entries are keyed by player name, so
	 * a renamed player gets a fresh entry.
	 */
	public void SavePlayer(Player p) {
		FileConfiguration fc = playerConfig();
		fc.set("Players." + p.getName() + ".Name", p.getName());
		fc.set("Players." + p.getName() + ".Fly", false);
		fc.set("Players." + p.getName() + ".Speed", 1);
		fc.options().copyDefaults();
		save(fc, getPlayerFile());
	}
	public String getPlayerName(String name) {
		FileConfiguration fc = playerConfig();
		return fc.getString("Players." + name + ".Name");
	}
	public Boolean canFly(String name) {
		FileConfiguration fc = playerConfig();
		// getBoolean yields false for a missing entry.
		return fc.getBoolean("Players." + name + ".Fly");
	}
	public void changeFly(Player p, Boolean b) {
		FileConfiguration fc = playerConfig();
		fc.set("Players." + p.getName() + ".Fly", b);
		fc.options().copyDefaults();
		save(fc, getPlayerFile());
		
	}
	public Integer getSpeed(Player p) {
		FileConfiguration fc = playerConfig();
		// A missing entry yields 0, which JoinEvent treats as no stored speed.
		return fc.getInt("Players." + p.getName() + ".Speed");
		
	}
	public void saveSpeed(Player p, Integer speed) {
		FileConfiguration fc = playerConfig();
		// There is no range check: any integer is stored as given.
		fc.set("Players." + p.getName() + ".Speed", speed);
		fc.options().copyDefaults();
		save(fc, getPlayerFile());
	}
	private void save(FileConfiguration config, File file) {
		try {
			config.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

}
