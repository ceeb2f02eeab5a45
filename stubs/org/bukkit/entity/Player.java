// Stand-in for the Bukkit API: a player on the server, with the permissions the server gives it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	/** What the player was sent and heard, in the order it came. */
	public final List<String> messages = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	private final String name;
	private final Collection<String> permissions;
	private final Location location = new Location();
	private final Inventory inventory;
	private Inventory openInventory;
	private boolean allowFlight;
	private float flySpeed = 0.1f;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
		this.inventory = new Inventory(36, name);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.stream().anyMatch(permission::equalsIgnoreCase);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return location;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		System.out.println("[" + name + "] sound " + sound);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	/**
	 * Any value is kept in this stub, unlike Bukkit, which throws IllegalArgumentException outside
	 * -1 to 1.
	 */
	public void setFlySpeed(float flySpeed) {
		this.flySpeed = flySpeed;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Null when nothing is open in this stub, unlike Bukkit, which returns a view.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}
}
