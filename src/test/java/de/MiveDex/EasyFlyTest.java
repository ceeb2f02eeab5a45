/*
 * Runs the EasyFly plug-in end to end through ConsoleRunner and checks what it does. Before each
 * test the plugins folder is wiped and System.out is captured, then a new runner enables the
 * plug-in. Each test feeds the runner text lines (join, a slash command, click, quit). It then
 * checks the messages and sounds recorded on stub players, the open menu, the captured console
 * text and the YAML files under plugins/EasyFly. The stub plugin manager is static, so each
 * runner's listeners must be removed when it stops, or they would also receive the events of later
 * tests.
 */
package de.MiveDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import server.ConsoleRunner;

/** Each job through the plug-in as the console runner loads it, in a fresh plugins/EasyFly. */
class EasyFlyTest {
	/**
	 * The prefix the plug-in puts before its messages; trimmed, it is also the menu title.
	 */
	private static final String PREFIX = "\u00a7e[\u00a76EasyFly\u00a7e]\u00a7r ";
	/**
	 * The real standard output, restored after each test.
	 */
	private final PrintStream stdout = System.out;
	/**
	 * Collects all printed text: console sender messages, the stub players' echoes and the
	 * runner's own lines.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ConsoleRunner runner;

	@BeforeEach
	void start() throws Exception {
		Path folder = Paths.get("plugins");
		if (Files.exists(folder)) {
			try (Stream<Path> files = Files.walk(folder)) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		// Redirected before the runner exists, because enabling prints the banner and the created
		// lines that tests read.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		runner = new ConsoleRunner();
	}

	@AfterEach
	void stop() {
		// The plugin manager is static, so without this the listeners of this runner would also
		// handle the next test's events.
		runner.stop();
		System.setOut(stdout);
	}

	private String console() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private Path file(String name) {
		return Paths.get("plugins/EasyFly", name);
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(file(name)), StandardCharsets.UTF_8);
	}

	/**
	 * Runs a join line and returns the new player by its second word; "join Alex EasyFly.Gui"
	 * gives Alex holding the one permission EasyFly.Gui.
	 */
	private Player player(String line) {
		runner.line(line);
		return runner.player(line.split(" ")[1]);
	}

	/**
	 * Throws IndexOutOfBoundsException when the player was sent nothing.
	 */
	private String last(Player player) {
		return player.messages.get(player.messages.size() - 1);
	}

	/**
	 * An empty slot fails with NullPointerException rather than an assertion message.
	 */
	private void assertSlot(Inventory menu, int slot, Material material, int amount, String name, boolean enchanted) {
		ItemStack item = menu.getItem(slot);
		assertEquals(material, item.getType(), "slot " + slot);
		assertEquals(amount, item.getAmount(), "slot " + slot);
		assertEquals(name, item.getItemMeta().getDisplayName(), "slot " + slot);
		assertEquals(enchanted, item.getItemMeta().hasEnchants(), "slot " + slot);
	}

	@Test
	void enableWritesMissingDefaultsAndKeepsEditedFiles() throws Exception {
		assertTrue(console().contains("      ///////////////:"));
		assertTrue(console().contains("\u00a7alanguage.yml created!"));
		assertTrue(console().contains("\u00a7aGUI.yml created!"));
		// Colour codes stay as & in the file and are translated only when a message is sent.
		assertTrue(read("language.yml").contains("noPermission: '&cNo Permission!'"));
		assertTrue(read("GUI.yml").startsWith("# Placeholder color from 0-15\n"));
		assertTrue(read("GUI.yml").contains("Flyon: FEATHER"));

		// Replaces language.yml with a file lacking most keys, to show that a restart neither
		// recreates nor fills it.
		Files.write(file("language.yml"), "GUI:\n  Name: Mine\n".getBytes(StandardCharsets.UTF_8));
		// The old runner must stop first so its listeners are gone.
		runner.stop();
		// Reset so console() holds only what the second enable prints.
		out.reset();
		runner = new ConsoleRunner();
		assertFalse(console().contains("created!"));
		assertEquals("GUI:\n  Name: Mine\n", read("language.yml"));
	}

	@Test
	void flyOpensTheMenuForPermittedPlayers() throws Exception {
		Player alex = player("join Alex EasyFly.Gui");
		runner.line("Alex /Fly");
		// /Fly creates the player's entry with flight off and speed 1.
		assertTrue(read("players.yml").contains("Alex:\n    Name: Alex\n    Fly: false\n    Speed: 1\n"));
		Inventory menu = alex.getOpenInventory();
		assertEquals(PREFIX.trim(), menu.getName());
		assertEquals(18, menu.getSize());
		assertSlot(menu, 0, Material.FEATHER, 1, "\u00a7bFly on", false);
		// Enchanted items mark the stored state: speed 1 lights normal speed, and flight off
		// lights Fly off.
		assertSlot(menu, 2, Material.ARROW, 1, "\u00a76normal speed!", true);
		assertSlot(menu, 4, Material.ARROW, 2, "\u00a76double speed!", false);
		assertSlot(menu, 6, Material.ARROW, 3, "\u00a76triple speed!", false);
		assertSlot(menu, 8, Material.ANVIL, 1, "\u00a7cFly off", true);
		assertSlot(menu, 13, Material.BARRIER, 1, "\u00a74Close", false);
		// The other 12 of the 18 slots are filler panes.
		for (int slot : new int[] {1, 3, 5, 7, 9, 10, 11, 12, 14, 15, 16, 17}) {
			assertSlot(menu, slot, Material.STAINED_GLASS_PANE, 1, "\u00a76", false);
			// The pane colour, within the 0-15 range that the GUI.yml header gives.
			assertEquals(15, menu.getItem(slot).getDurability());
		}

		// The stub matches permission names exactly apart from case, so Admin gets in only because
		// the plug-in also accepts the wildcard name.
		Player admin = player("join Admin easyfly.*");
		runner.line("Admin /fly");
		assertEquals(menu.getName(), admin.getOpenInventory().getName());

		Player bob = player("join Bob");
		runner.line("Bob /Fly");
		assertEquals(PREFIX + "\u00a7cNo Permission!", last(bob));
		assertNull(bob.getOpenInventory());
		// The console sender prints to System.out, so its refusal shows in console().
		runner.line("console /Fly");
		assertTrue(console().contains(PREFIX + "\u00a7cOnly Players can use this!\n"));
		// A refused /Fly writes no entry.
		assertFalse(read("players.yml").contains("Bob"));
	}

	@Test
	void menuClicksSwitchFlightAndSpeed() throws Exception {
		Player alex = player("join Alex EasyFly.Gui");
		runner.line("Alex /Fly");

		// Slot 0 turns flight on, saves Fly: true and moves the enchantment from Fly off to Fly
		// on.
		runner.line("click Alex 0");
		assertTrue(alex.getAllowFlight());
		assertTrue(read("players.yml").contains("Fly: true"));
		assertEquals(PREFIX + "\u00a7bYou are now in flight mode!", last(alex));
		assertTrue(alex.getOpenInventory().getItem(0).getItemMeta().hasEnchants());
		assertFalse(alex.getOpenInventory().getItem(8).getItemMeta().hasEnchants());
		// A second click does not toggle; it only reports the current state.
		runner.line("click Alex 0");
		assertEquals(PREFIX + "\u00a7cYou are already in flight mode!", last(alex));

		runner.line("click Alex 8");
		assertFalse(alex.getAllowFlight());
		assertTrue(read("players.yml").contains("Fly: false"));
		assertEquals(PREFIX + "\u00a7cYou are no longer in flight mode!", last(alex));
		runner.line("click Alex 8");
		assertEquals(PREFIX + "\u00a7cThe flight mode is already turned off!", last(alex));

		runner.line("click Alex 2");
		assertEquals(PREFIX + "\u00a7cYou are already flying at normal speed!", last(alex));
		runner.line("click Alex 4");
		// Speed n becomes fly speed n times 0.1: 2 gives 0.2f, 3 gives 0.3f and 1 gives 0.1f.
		assertEquals(0.2f, alex.getFlySpeed());
		assertTrue(read("players.yml").contains("Speed: 2"));
		assertTrue(alex.getOpenInventory().getItem(4).getItemMeta().hasEnchants());
		runner.line("click Alex 4");
		assertEquals(PREFIX + "\u00a7cYou are already flying at double speed!", last(alex));
		runner.line("click Alex 6");
		assertEquals(0.3f, alex.getFlySpeed());
		assertTrue(read("players.yml").contains("Speed: 3"));
		runner.line("click Alex 6");
		assertEquals(PREFIX + "\u00a7cYou are already flying at triple speed!", last(alex));
		runner.line("click Alex 2");
		assertEquals(0.1f, alex.getFlySpeed());
		assertTrue(read("players.yml").contains("Speed: 1"));
		assertTrue(alex.getOpenInventory().getItem(2).getItemMeta().hasEnchants());

		// Reset so the filler-pane click is seen to print nothing but the runner's line.
		out.reset();
		runner.line("click Alex 1");
		assertEquals("click cancelled\n", console());
		runner.line("click Alex 13");
		assertNull(alex.getOpenInventory());
	}

	@Test
	void unknownMaterialInGuiFileRewritesIt() throws Exception {
		// FEATHERS names no Material, so opening the menu must fail.
		Files.write(file("GUI.yml"), read("GUI.yml").replace("Flyon: FEATHER", "Flyon: FEATHERS").getBytes(StandardCharsets.UTF_8));
		Player alex = player("join Alex EasyFly.Gui");
		runner.line("Alex /Fly");
		assertEquals(PREFIX + "\u00a7cError found in the\u00a76 GUI.yml \u00a7cthe file will be reloaded!", last(alex));
		assertNull(alex.getOpenInventory());
		// The trailing newline rules out FEATHERS, which also contains FEATHER.
		assertTrue(read("GUI.yml").contains("Flyon: FEATHER\n"));
		runner.line("Alex /Fly");
		assertEquals(Material.FEATHER, alex.getOpenInventory().getItem(0).getType());
	}

	@Test
	void checkFlyReportsTheStoredState() throws Exception {
		// Alex is stored in flight and Bob with flight off; Checker holds only the check
		// permission.
		player("join Alex EasyFly.Gui");
		runner.line("Alex /Fly");
		runner.line("click Alex 0");
		player("join Bob EasyFly.Gui");
		runner.line("Bob /Fly");
		Player checker = player("join Checker EasyFly.check");

		runner.line("Checker /checkFly Alex");
		assertEquals(PREFIX + "\u00a7bThe player\u00a76 Alex \u00a7bis in flight mode.", last(checker));
		runner.line("Checker /checkfly Bob");
		assertEquals(PREFIX + "\u00a7bThe player\u00a76 Bob \u00a7bis not in flight mode.", last(checker));
		runner.line("Checker /checkFly Nobody");
		assertEquals(PREFIX + "\u00a7cNo data found for the player!", last(checker));
		// Names are looked up case-sensitively, so alex misses Alex.
		runner.line("Checker /checkFly alex");
		assertEquals(PREFIX + "\u00a7cNo data found for the player!", last(checker));
		// More than one name gives the usage line, which has no prefix.
		runner.line("Checker /checkFly Alex Bob");
		assertEquals("\u00a7cUsage: /checkFly [Playername]", last(checker));

		Player bob = runner.player("Bob");
		runner.line("Bob /checkFly Alex");
		assertEquals(PREFIX + "\u00a7cNo Permission!", last(bob));
		runner.line("console /checkFly Alex");
		assertTrue(console().contains(PREFIX + "\u00a7cOnly Players can use this!\n"));
	}

	@Test
	void joinRestoresTheStoredStateOfPermittedPlayers() throws Exception {
		// Written after enable, so the join must pick the stored state up from disk: Speed 2 gives
		// fly speed 0.2f.
		Files.write(file("players.yml"), "Players:\n  Alex:\n    Name: Alex\n    Fly: true\n    Speed: 2\n".getBytes(StandardCharsets.UTF_8));
		Player alex = player("join Alex EasyFly.Gui");
		assertTrue(alex.getAllowFlight());
		assertEquals(0.2f, alex.getFlySpeed());

		player("join Bob EasyFly.Gui");
		// A permitted player with no entry gets the default one on join.
		assertTrue(read("players.yml").contains("Bob:\n    Name: Bob\n    Fly: false\n    Speed: 1\n"));
	}

	@Test
	void joinSwitchesFlightOff() {
		// With no permissions, a player ends with flight off and speed 0.1, hears exactly one
		// level-up sound and gets no message.
		Player guest = player("join Guest");
		assertFalse(guest.getAllowFlight());
		assertEquals(0.1f, guest.getFlySpeed());
		assertEquals(Arrays.asList(Sound.LEVEL_UP), guest.sounds);
		assertTrue(guest.messages.isEmpty());

		// easyfly.fly swaps the sound for a message.
		Player pilot = player("join Pilot easyfly.fly");
		assertEquals(Arrays.asList("\u00a74Das fliegen, wird beim betreten des Servers automatisch ausgeschaltet\u00a7c!"), pilot.messages);
		assertEquals(Collections.emptyList(), pilot.sounds);
	}

	@Test
	void quitResetsTheStoredState() throws Exception {
		Player alex = player("join Alex EasyFly.Gui");
		runner.line("Alex /Fly");
		runner.line("click Alex 0");
		runner.line("click Alex 6");
		// Quitting resets the saved entry and the live fly speed to the defaults.
		runner.line("quit Alex");
		assertTrue(read("players.yml").contains("Alex:\n    Name: Alex\n    Fly: false\n    Speed: 1\n"));
		assertEquals(0.1f, alex.getFlySpeed());
		// The runner itself drops quitting players from its map.
		assertNull(runner.player("Alex"));

		// Bob has no permissions and no entry, so his join and quit must leave players.yml byte
		// for byte as it was.
		String players = read("players.yml");
		player("join Bob");
		runner.line("quit Bob");
		assertEquals(players, read("players.yml"));
	}
}
