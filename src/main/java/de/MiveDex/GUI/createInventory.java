/*
 * Builds and opens the 18-slot fly menu for one player. Item materials come from the GUI file and
 * names from the language file. Each option is built in a plain and an enchanted variant, and the
 * player's stored fly flag and speed level decide which variant fills each slot, which marks the
 * current state. If any step throws, for example when Material.valueOf rejects a configured
 * material name, the player gets an error naming the GUI file, saveGUI is called, and no menu
 * opens.
 */
package de.MiveDex.GUI;

import de.MiveDex.Files.GUIFile;
import de.MiveDex.Files.LanguageFile;
import de.MiveDex.Files.PlayerFile;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class createInventory {
    private createItems create = new createItems();
    private PlayerFile playerconfig = new PlayerFile();
    private LanguageFile lang = new LanguageFile();
    private GUIFile gui = new GUIFile();

    public void createInv(Player p){
        try{
            // The holder is null. The title must equal lang.getGUIName(), because
            // InventoryListener recognises the menu only by that title.
            Inventory inv = Bukkit.createInventory(null, 18, lang.getGUIName());
            //Items
            ItemStack placeholder = create.glass(Material.STAINED_GLASS_PANE, "\u00a76", gui.getColor());

            ItemStack close0 = create.createStack(Material.valueOf(gui.matClose()), lang.close(), 1);

            ItemStack Flyon0 = create.createStack(Material.valueOf(gui.matFlyon()), lang.Flyon(), 1);
            ItemStack Flyon1 = create.createStackEnchant(Material.valueOf(gui.matFlyon()), lang.Flyon(),Enchantment.DURABILITY, 1);

            ItemStack Flyoff0 = create.createStack(Material.valueOf(gui.matFlyoff()), lang.Flyoff(), 1);
            ItemStack Flyoff1 = create.createStackEnchant(Material.valueOf(gui.matFlyoff()), lang.Flyoff(), Enchantment.DURABILITY, 1);

            ItemStack Speednormal0 = create.createStack(Material.valueOf(gui.matSpeed1()), lang.speed1(), 1);
            ItemStack Speednormal1 = create.createStackEnchant(Material.valueOf(gui.matSpeed1()), lang.speed1(), Enchantment.DURABILITY, 1);

            // The stack size equals the speed level (2 here, 3 below), so the item count shows the
            // level.
            ItemStack Speeddoppelt0 = create.createStack(Material.valueOf(gui.matSpeed2()), lang.speed2(), 2);
            ItemStack Speeddoppelt1 = create.createStackEnchant(Material.valueOf(gui.matSpeed2()), lang.speed2(), Enchantment.DURABILITY, 2);

            ItemStack Speeddreifach0 = create.createStack(Material.valueOf(gui.matSpeed3()), lang.speed3(), 3);
            ItemStack Speeddreifach1 = create.createStackEnchant(Material.valueOf(gui.matSpeed3()), lang.speed3(), Enchantment.DURABILITY, 3);

            //set Items
            if(playerconfig.canFly(p.getName())){
                inv.setItem(0, Flyon1);
            } else {
                inv.setItem(0, Flyon0);
            }

            inv.setItem(1, placeholder);

            if(playerconfig.getSpeed(p) == 1){
                inv.setItem(2, Speednormal1);
            } else {
                inv.setItem(2, Speednormal0);
            }

            inv.setItem(3, placeholder);

            if(playerconfig.getSpeed(p) == 2){
                inv.setItem(4, Speeddoppelt1);
            } else {
                inv.setItem(4, Speeddoppelt0);
            }

            inv.setItem(5, placeholder);

            if(playerconfig.getSpeed(p) == 3){
                inv.setItem(6, Speeddreifach1);
            } else {
                inv.setItem(6, Speeddreifach0);
            }

            inv.setItem(7, placeholder);

            // This is the reverse of slot 0: fly-off is enchanted when the stored flag is false,
            // so exactly one of slots 0 and 8 is highlighted.
            if(playerconfig.canFly(p.getName())){
                inv.setItem(8, Flyoff0);
            } else {
                inv.setItem(8, Flyoff1);
            }

            inv.setItem(9, placeholder);
            inv.setItem(10, placeholder);
            inv.setItem(11, placeholder);
            inv.setItem(12, placeholder);

            inv.setItem(13, close0);

            inv.setItem(14, placeholder);
            inv.setItem(15, placeholder);
            inv.setItem(16, placeholder);
            inv.setItem(17, placeholder);

            p.openInventory(inv);
        }catch(Exception ex){
            p.sendMessage(lang.errorGUI().replace("%FILE%", gui.getGUIFile().getName()));
            gui.saveGUI();
        }

    }

}
