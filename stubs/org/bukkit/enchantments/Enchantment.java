// Stand-in for the Bukkit API: the enchantments this plug-in names.
package org.bukkit.enchantments;

public enum Enchantment {
	DURABILITY
}
