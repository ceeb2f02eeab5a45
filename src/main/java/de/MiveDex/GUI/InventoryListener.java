/*
 * Handles clicks inside the fly menu. When the clicked inventory's title matches the configured
 * menu name, the clicked item's display name picks the action: turn flight on or off, or set fly
 * speed level 1, 2 or 3. The action changes the live player, stores the new state through the
 * player file, and rebuilds the menu with createInventory so the enchanted highlight moves to the
 * current choice. Clicks on any recognised item, including placeholder panes, are cancelled so the
 * item cannot be taken out.
 */
package de.MiveDex.GUI;

import de.MiveDex.Files.LanguageFile;
import de.MiveDex.Files.PlayerFile;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryListener implements Listener {
    private PlayerFile playerconfig = new PlayerFile();
    private LanguageFile lang = new LanguageFile();
    private createInventory inv = new createInventory();

    @EventHandler
    public void onclick(InventoryClickEvent e){

        Player p = (Player) e.getWhoClicked();

        // The title comparison ignores case; clicks in inventories with any other title pass
        // through untouched.
        if(e.getInventory().getName().equalsIgnoreCase(lang.getGUIName())){

            // An empty slot or an item without meta or display name makes the chained
            // getItemMeta().getDisplayName() calls throw; the empty catch swallows it, so such
            // clicks are neither cancelled nor answered.
            try {
                if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lang.Flyon())){ //flyon
                    e.setCancelled(true);
                    // Flight is switched on only when the stored flag is false; otherwise the
                    // player just gets the language file's error message.
                    if(playerconfig.canFly(p.getName()) != true){
                        p.setAllowFlight(true);

                        playerconfig.changeFly(p, true);
                        // Reopening the menu redraws slots 0 and 8, so the enchanted item now
                        // shows the new fly state.
                        inv.createInv(p);
                        p.sendMessage(lang.inFlighmodefly());
                    } else {
                        p.sendMessage(lang.inFlighmodeflyerror());
                    }
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lang.Flyoff())){ //flyoff
                    e.setCancelled(true);
                    if(playerconfig.canFly(p.getName()) == true){
                        p.setAllowFlight(false);
                        playerconfig.changeFly(p, false);
                        inv.createInv(p);
                        p.sendMessage(lang.noFlighmodefly());
                    } else {
                        p.sendMessage(lang.noFlighmodeflyerror());
                    }
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lang.speed1())){ //speednormal
                    e.setCancelled(true);

                    // Speed levels 1, 2 and 3 map to fly speeds 0.1f, 0.2f and 0.3f. For example,
                    // clicking the level-2 item with level 1 stored sets 0.2f and saves 2. Picking
                    // the level already stored only sends a warning.
                    if(playerconfig.getSpeed(p) != 1){
                        p.setFlySpeed(0.1f);
                        playerconfig.saveSpeed(p, 1);
                        inv.createInv(p);
                    } else {
                        p.sendMessage(lang.warningSpeed1());
                    }

                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lang.speed2())){ //speeddoppelt
                    e.setCancelled(true);

                    if(playerconfig.getSpeed(p) != 2){
                        p.setFlySpeed(0.2f);
                        playerconfig.saveSpeed(p, 2);
                        inv.createInv(p);
                    } else{
                        p.sendMessage(lang.warningSpeed2());
                    }

                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lang.speed3())){ //speeddreifach
                    e.setCancelled(true);

                    if(playerconfig.getSpeed(p) != 3){
                        p.setFlySpeed(0.3f);
                        playerconfig.saveSpeed(p, 3);
                        inv.createInv(p);
                    } else {
                        p.sendMessage(lang.warningSpeed3());
                    }

                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lang.close())){ //close
                    e.setCancelled(true);
                    p.closeInventory();
                }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a76")){
                    e.setCancelled(true);
                }
            } catch (Exception ex){
            }
        }
    }
}
