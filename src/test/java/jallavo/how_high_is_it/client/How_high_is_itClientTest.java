/*
 * Drives the client HUD listener frame by frame against the stub game and checks the exact text
 * and positions it draws. Before each test, start writes a config of x 10, y 20, resets the shared
 * client and re-initialises the mod so one listener is registered. frame places the player, sets
 * the fall distance and returns only what that listener drew.
 */
package jallavo.how_high_is_it.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class How_high_is_itClientTest {
	private final Path file = Path.of("config", "howhighisit.json");
	/**
	 * All tests share one client instance, so start resets every field the listener reads.
	 */
	private final class_310 client = class_310.method_1551();
	private final class_1657 player = new class_1657();

	@BeforeEach
	void start() throws Exception {
		Files.createDirectories(file.getParent());
		Files.writeString(file, "{\"x\":10,\"y\":20}");
		client.field_1687 = new class_1937();
		client.field_1724 = player;
		client.field_1690.field_1842 = false;
		initialize();
	}

	private void initialize() {
		// Without clearing, get(0) in frame would call a listener from an earlier initialisation
		// that still holds the old config.
		HudRenderCallback.EVENT.clear();
		new How_high_is_itClient().onInitializeClient();
	}

	private List<String> frame(double y, double fallen) {
		player.pos = new class_243(0, y, 0);
		player.field_6017 = fallen;
		class_332 drawContext = new class_332();
		HudRenderCallback.EVENT.get(0).onHudRender(drawContext, null);
		return drawContext.drawn;
	}

	@Test
	void drawsColouredLinesWhereConfigSays() throws Exception {
		// This first frame supplies the 12 that the next frame's Max line is expected to show.
		frame(12, 0);
		assertEquals(List.of("10,20 Current: 8 (§f5§r§c❤§r", "142,20 )", "10,32 Max: 12 (§f9§r§c❤§r", "124,32 )"), frame(4, 8));
		// An empty file and then malformed JSON must both fall back to the defaults 5, 5. The last
		// assertion expects those defaults to be written back to the file.
		Files.writeString(file, "");
		initialize();
		Files.writeString(file, "{");
		initialize();
		assertEquals("5,5 Current: 13 (§e10§r§c❤§r", frame(300, 13).get(0));
		assertEquals("5,5 Current: 23 (§c20§r§c❤§r", frame(300, 23).get(0));
		assertEquals("{\"x\":5,\"y\":5}", Files.readString(file));
	}

	@Test
	void armourLowersDamage() {
		for (class_1304 slot : class_1304.values()) player.armor.put(slot, new class_1799(null, Map.of(class_1893.field_9111, 2, class_1893.field_9129, 2)));
		assertEquals("10,20 Current: 13 (§f4.4§r§c❤§r", frame(300, 13).get(0));
		player.armor.put(class_1304.field_6166, new class_1799(null, Map.of(class_1893.field_9111, 4, class_1893.field_9129, 4)));
		assertEquals("10,20 Current: 13 (§f2§r§c❤§r", frame(300, 13).get(0));
	}

	@Test
	void addsMaceDamageAndItem() {
		player.mainHand = new class_1799(new class_9362(), Map.of());
		// Each expected mace figure is six above the stub mace's own bonus: 30 for a 10-block fall
		// against 24.
		assertEquals(List.of("10,20 Current: 10 (§f7§r§c❤§r", "148,20 , §e30§r", "392,40 item", "204,20 )"), frame(300, 10).subList(0, 4));
		assertEquals("142,20 , §f24§r", frame(300, 6).get(1));
		assertEquals("154,20 , §c50§r", frame(300, 30).get(1));
	}

	@Test
	void drawsOnlyWhenItShould() {
		frame(300, 0);
		assertEquals(List.of("10,20 Current: 13 (§e10§r§c❤§r", "154,20 )"), frame(287, 13));
		frame(4, 0);
		assertEquals(List.of(), frame(0, 4));
		player.method_31549().field_7479 = true;
		assertEquals(List.of("10,32 Max: 2 (§f0§r§c❤§r", "118,32 )"), frame(2, 0));
		client.field_1690.field_1842 = true;
		assertEquals(List.of(), frame(2, 0));
	}
}
