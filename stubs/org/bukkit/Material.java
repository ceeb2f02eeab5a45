// Stand-in for the Bukkit API: the item materials this plug-in names.
package org.bukkit;

public enum Material {
	FEATHER, ANVIL, ARROW, BARRIER, STAINED_GLASS_PANE
}
