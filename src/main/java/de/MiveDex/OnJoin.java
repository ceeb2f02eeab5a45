/*
 * On each join it resets fly speed to the 0.1F default and withdraws flight permission. Holders of
 * easyfly.* or easyfly.fly are then told about this reset, while other players hear a level-up
 * sound.
 */
package de.MiveDex;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin implements Listener{
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		p.setFlySpeed(0.1f);
		p.setAllowFlight(false);	
	}
	@EventHandler
	public void AdminJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
	
		if(p.hasPermission("easyfly.*") || p.hasPermission("easyfly.fly")) {
			p.sendMessage("§4Das fliegen, wird beim betreten des Servers automatisch ausgeschaltet§c!");	
		}else {
		 p.playSound(p.getLocation(), Sound.LEVEL_UP, 1F, 0F);	
			
		}
	}
	
	
}
