/*
 * On quit, a player whose name the player file returns gets changeFly false, saveSpeed 1 and
 * Bukkit's default fly speed.
 */
package de.MiveDex.Events;

import de.MiveDex.Files.PlayerFile;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent implements Listener {
	
	private PlayerFile playerconf = new PlayerFile();
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onQuit(PlayerQuitEvent e) {
		Player p= e.getPlayer();
		if(playerconf.getPlayerName(p.getName()) != null) {
			// Players with no entry, or whose stored name differs, are left unchanged.
			if(p.getName().equals(playerconf.getPlayerName(p.getName()))) {
				playerconf.changeFly(p, false);
				playerconf.saveSpeed(p ,1);
				p.setFlySpeed(0.1f);
			}
		}
	}
}
