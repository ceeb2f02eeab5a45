// Stand-in for the server: loads the plug-in that plugin.yml on the class path names, enables it,
// then plays each typed line as a player's or the console's action until the input ends.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleRunner {
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	public ConsoleRunner() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(
				ConsoleRunner.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleRunner runner = new ConsoleRunner();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			runner.line(line);
		}
		runner.stop();
	}

	public Player player(String name) {
		return players.get(name);
	}

	/**
	 * join NAME [PERMISSION ...] | NAME /COMMAND [ARGS ...] | console /COMMAND [ARGS ...] |
	 * click NAME SLOT | quit NAME | look NAME
	 */
	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		String name = words[1].startsWith("/") ? words[0] : words[1];
		Player player = players.get(name);
		if (words[0].equals("join")) {
			player = new Player(name, Arrays.asList(words).subList(2, words.length));
			players.put(name, player);
			Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
		} else if (words[1].startsWith("/") && name.equals("console")) {
			command(Bukkit.getConsoleSender(), words);
		} else if (player == null) {
			System.out.println(name + " is not online");
		} else if (words[1].startsWith("/")) {
			command(player, words);
		} else if (words[0].equals("quit")) {
			players.remove(name);
			Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
		} else if (words[0].equals("click") && words.length == 3) {
			click(player, words[2]);
		} else if (words[0].equals("look")) {
			look(player);
		} else {
			System.out.println("Unknown line: " + line);
		}
	}

	private void command(CommandSender sender, String[] words) {
		String label = words[1].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			// A false result goes unreported here; Bukkit's command would then send the usage text
			// that plugin.yml gives.
			command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	private void click(Player player, String slotText) {
		Inventory open = player.getOpenInventory();
		int slot = slotText.matches("\\d{1,3}") ? Integer.parseInt(slotText) : -1;
		if (open == null || slot < 0 || slot >= open.getSize()) {
			System.out.println(player.getName() + " has no slot " + slotText + " open");
			return;
		}
		InventoryClickEvent click = new InventoryClickEvent(player, open, slot);
		Bukkit.getPluginManager().callEvent(click);
		System.out.println(click.isCancelled() ? "click cancelled" : "click not cancelled");
	}

	private void look(Player player) {
		System.out.println(player.getName() + ": allow-flight " + player.getAllowFlight() + ", fly speed " + player.getFlySpeed());
		Inventory open = player.getOpenInventory();
		if (open == null) {
			System.out.println("no inventory open");
			return;
		}
		System.out.println("inventory \"" + open.getName() + "\", " + open.getSize() + " slots");
		for (int slot = 0; slot < open.getSize(); slot++) {
			ItemStack item = open.getItem(slot);
			if (item != null) {
				System.out.println(slot + ": " + item.getType() + " x" + item.getAmount() + " \"" + item.getItemMeta().getDisplayName()
						+ "\"" + (item.getItemMeta().hasEnchants() ? " enchanted" : ""));
			}
		}
	}

	public void stop() {
		// Only listeners are dropped here; a Bukkit server would also call the plug-in's
		// onDisable.
		Bukkit.getPluginManager().disablePlugin(plugin);
	}
}
