// Stand-in for the Bukkit API: the sounds this plug-in plays.
package org.bukkit;

public enum Sound {
	LEVEL_UP
}
