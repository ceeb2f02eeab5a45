/*
 * Restores a player's saved flight permission and fly speed from players.yml when they join, or
 * creates a default entry for a player who has none. Players without EasyFly.* or EasyFly.Gui are
 * left untouched.
 */
package de.MiveDex.Events;

import de.MiveDex.Files.PlayerFile;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
	private PlayerFile playerconf = new PlayerFile();
	
	@EventHandler(priority = EventPriority.HIGH)
	public void registerPlayer(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("EasyFly.*") || p.hasPermission("EasyFly.Gui")) {
			// getPlayerName returns null when no entry exists, so a new player falls through to
			// SavePlayer; an entry whose stored Name differs from the current name takes that path
			// too.
			if(playerconf.getPlayerName(p.getName())!=null&& p.getName().equals(playerconf.getPlayerName(p.getName()))) {
				if(playerconf.canFly(p.getName())) {
					p.setAllowFlight(true);
				}else {
					p.setAllowFlight(false);
				}
				// Stored speeds 1, 2 and 3 map to 0.1, 0.2 and 0.3; any other value, such as 0
				// from a missing key, leaves the fly speed unchanged.
				if(playerconf.getSpeed(p) == 1) {
					p.setFlySpeed(0.1f);
				}else if(playerconf.getSpeed(p) == 2) {
					p.setFlySpeed(0.2f);
				}else if(playerconf.getSpeed(p) == 3) {
					p.setFlySpeed(0.3f);
				}
			}else {
			playerconf.SavePlayer(p);
		}
		
	}	
	}
}
