/*
 * Small factory for named menu items. Each method creates a stack, sets its display name on the
 * stack's ItemMeta, and writes the meta back with setItemMeta before returning it.
 */
package de.MiveDex.GUI;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class createItems {

    public ItemStack createStackEnchant(Material mat, String name, Enchantment ent, int amount){
        ItemStack item = new ItemStack(mat, amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        // Level 10 with the flag true ignores the enchantment's normal level limit; the resulting
        // glow marks the selected option.
        meta.addEnchant(ent, 10, true);
        item.setItemMeta(meta);
        return item;
    }

    public ItemStack createStack(Material mat, String name, int amount){
        ItemStack item = new ItemStack(mat, amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }

    public ItemStack glass(Material mat, String name, int color){
        // The colour is passed as the stack's short data value, which for the stained glass pane
        // used by createInventory selects its dye colour.
        ItemStack itemglass = new ItemStack(mat, 1,(short) color);
        ItemMeta meta = itemglass.getItemMeta();
        meta.setDisplayName(name);
        itemglass.setItemMeta(meta);
        return itemglass;
    }
}
