/*
 * Reacts to clicks in the menu inventory titled "§5EasyFly". Every handler receives every click,
 * rechecks the title, then compares the clicked item's display name with one fixed label. On a
 * match it cancels the click, applies a flight permission or fly speed to the clicker, closes the
 * menu and sends a chat message. The action labels are all distinct, so at most one action handler
 * acts on any click.
 */
package de.MiveDex;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Fly_config implements Listener{
	@EventHandler
	public void FliegenAn(InventoryClickEvent e) {
	Player p = (Player) e.getWhoClicked();	
	// The title match ignores case but includes the colour prefix, so an inventory named the same
	// without §5 is ignored.
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		// A click on an empty slot or on an item without meta throws inside this block; the
		// exception is dropped and the click is left as it is.
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2Fliegen an !")) {
				// Cancelling keeps the clicked menu item in place instead of letting the player
				// pick it up.
				e.setCancelled(true);
				p.getInventory();
				// This only permits flight; the player still has to start flying in game.
				p.setAllowFlight(true); 
				p.closeInventory();
				p.sendMessage("§aDu, kannst jetzt Fliegen §a!");
				}
			} catch(Exception ex){}
		}
	}
	@EventHandler
	
	public void FliegenAus(InventoryClickEvent e) {
	Player p = (Player) e.getWhoClicked();
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cFliegen aus !")) {
			e.setCancelled(true);
			p.getInventory();
			p.setAllowFlight(false);
			p.closeInventory();
			p.sendMessage("§cDu, kannst jetzt nichtmehr Fliegen §a!");
			}
		} catch(Exception ex){}
		}
	}
	
	@EventHandler
	public void NormalerSpeed(InventoryClickEvent e) {
	Player p = (Player) e.getWhoClicked();	
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Normaler Speed")) {
				e.setCancelled(true);	
				p.getInventory();
				// 0.1F is the Bukkit default fly speed, so this restores normal flight, and the
				// other handlers scale it (0.2F is twice the default, up to 0.6F at six times).
				// setFlySpeed accepts values from -1 to 1.
				p.setFlySpeed(0.1F); 
				p.closeInventory();
				p.sendMessage("§cDu, hast jetzt wieder normale Fluggeschwindigkeit §a!");
				}
			} catch(Exception ex){} 
		}		
	}
	
	@EventHandler
	public void DoppelterSpeed(InventoryClickEvent e) {
	Player p = (Player) e.getWhoClicked();	
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Doppelter Speed")) {
				e.setCancelled(true);	
				p.getInventory();
				// Double the 0.1F default.
				p.setFlySpeed(0.2F); 
				p.closeInventory();
				p.sendMessage("§l§cDu, hast nun §6§odoppelte§l §cGeschwindigkeit.");
				}
			} catch(Exception ex){} 
		}
	}	
	@EventHandler
	public void DreifacherSpeed(InventoryClickEvent e) {
	Player p = (Player) e.getWhoClicked();	
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Dreifacher Speed")) {
				e.setCancelled(true);	
				p.getInventory();
				p.setFlySpeed(0.3F); 
				p.closeInventory();
				p.sendMessage("§l§cDu, hast nun §6§odreifache§l §cGeschwindigkeit.");
				}
			} catch(Exception ex){} 
		}
	}	
	@EventHandler
	public void VierfacherSpeed(InventoryClickEvent e) {
	Player p = (Player) e.getWhoClicked();	
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Vierfacher Speed")) {
				e.setCancelled(true);	
				p.getInventory();
				p.setFlySpeed(0.4F); 
				p.closeInventory();
				p.sendMessage("§l§4Du, hast nun §6§ovierfache§l §4Geschwindigkeit.");
				}
			} catch(Exception ex){} 
		}
	}	
	@EventHandler
	public void FuenfacherSpeed(InventoryClickEvent e) {
	Player p = (Player) e.getWhoClicked();	
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Fuenfacher Speed")) {
				e.setCancelled(true);	
				p.getInventory();
				p.setFlySpeed(0.5F); 
				p.closeInventory();
				p.sendMessage("§l§4Du, hast nun §6§ofuenfache §4Geschwindigkeit.");
				// The two fastest settings also send a second, warning message.
				p.sendMessage("§l§4Findest du es nicht doch §6etwas übertrieben, §4dies zu aktivieren ?");
				}
			} catch(Exception ex){} 
		}
	}	
	
	@EventHandler
	public void SechsfacherSpeed(InventoryClickEvent e) {
	Player p = (Player) e.getWhoClicked();	
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Sechsfacher Speed")) {
				e.setCancelled(true);	
				p.getInventory();
				// 0.6F is the fastest option the menu offers and is still inside the accepted
				// range.
				p.setFlySpeed(0.6F); 
				p.closeInventory();
				p.sendMessage("§l§4Du, hast nun §6§osechsfache §4Geschwindigkeit.");
				p.sendMessage("§l§4Du, musst aber §1wahnsinngig §4seien, um dies zu aktivieren!");
				}
			} catch(Exception ex){} 
		}
	}	

	@EventHandler
	public void schwarzesGlas(InventoryClickEvent e) {
		if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
			try {
				// Filler items carry only a colour code as their name, so matching that name
				// cancels the click and keeps them fixed in the menu.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
					e.setCancelled(true);
				}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
					e.setCancelled(true);
				}
			} catch(Exception ex){}
		}
	}
	@EventHandler
	public void rotesGlas(InventoryClickEvent e) {
		if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
			try {
				// This is the same name check as in schwarzesGlas, so either handler cancels
				// clicks on those filler items.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
					e.setCancelled(true);
				}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
					e.setCancelled(true);
				}
			} catch(Exception ex){}
		}
	}
}
