package de.MiveDex;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Fly_config implements Listener{
	@EventHandler
	public void FliegenAn(InventoryClickEvent e) {
	Player p = (Player) e.getWhoClicked();	
	ItemStack fon = new ItemStack(Material.FEATHER);
	ItemMeta Flyon = fon.getItemMeta();
	Flyon.setDisplayName("§2Fliegen an !");
	fon.setItemMeta(Flyon);
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2Fliegen an !")) {
				e.setCancelled(true);
				p.getInventory();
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
	ItemStack foff = new ItemStack(Material.ANVIL);
	ItemMeta Flyoff = foff.getItemMeta();
	Flyoff.setDisplayName("§cFliegen aus !");
	foff.setItemMeta(Flyoff);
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
	ItemStack speedNormal = new ItemStack(Material.ARROW);
	ItemMeta speedNormalMeta = speedNormal.getItemMeta();
	speedNormalMeta.setDisplayName("§6Normaler Speed");
	speedNormal.setItemMeta(speedNormalMeta);
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Normaler Speed")) {
				e.setCancelled(true);	
				p.getInventory();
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
	ItemStack speedDoppelt = new ItemStack(Material.ARROW, 2);
	ItemMeta speedDoppeltMeta = speedDoppelt.getItemMeta();
	speedDoppeltMeta.setDisplayName("§6Doppelter Speed");
	speedDoppelt.setItemMeta(speedDoppeltMeta);
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Doppelter Speed")) {
				e.setCancelled(true);	
				p.getInventory();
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
	ItemStack speedDreifach = new ItemStack(Material.ARROW, 3);
	ItemMeta speedDreifachMeta = speedDreifach.getItemMeta();
	speedDreifachMeta.setDisplayName("§6Dreifacher Speed");
	speedDreifach.setItemMeta(speedDreifachMeta);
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
	ItemStack speedVierfach = new ItemStack(Material.ARROW, 4);
	ItemMeta speedVierfachMeta = speedVierfach.getItemMeta();
	speedVierfachMeta.setDisplayName("§6Vierfacher Speed");
	speedVierfach.setItemMeta(speedVierfachMeta);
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
	ItemStack speedFuenfach = new ItemStack(Material.ARROW, 5);
	ItemMeta speedFuenfachMeta = speedFuenfach.getItemMeta();
	speedFuenfachMeta.setDisplayName("§6Fuenfacher Speed");
	speedFuenfach.setItemMeta(speedFuenfachMeta);
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Fuenfacher Speed")) {
				e.setCancelled(true);	
				p.getInventory();
				p.setFlySpeed(0.5F); 
				p.closeInventory();
				p.sendMessage("§l§4Du, hast nun §6§ofuenfache §4Geschwindigkeit.");
				p.sendMessage("§l§4Findest du es nicht doch §6etwas übertrieben, §4dies zu aktivieren ?");
				}
			} catch(Exception ex){} 
		}
	}	
	
	@EventHandler
	public void SechsfacherSpeed(InventoryClickEvent e) {
	Player p = (Player) e.getWhoClicked();	
	ItemStack speedSechsfach = new ItemStack(Material.ARROW, 6);
	ItemMeta speedSechsfachMeta = speedSechsfach.getItemMeta();
	speedSechsfachMeta.setDisplayName("§6Sechsfacher Speed");
	speedSechsfach.setItemMeta(speedSechsfachMeta);
	if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
		try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Sechsfacher Speed")) {
				e.setCancelled(true);	
				p.getInventory();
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
		Player p = (Player) e.getWhoClicked();
		if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
			try {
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
		Player p = (Player) e.getWhoClicked();
		if(e.getInventory().getName().equalsIgnoreCase("§5EasyFly")) {
			try {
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
