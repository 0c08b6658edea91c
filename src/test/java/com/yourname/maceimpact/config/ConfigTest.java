/*
 * Checks the config screen that ModMenu's factory opens, FrameConfig's colour handling and
 * ModConfig's fallback for a bad file, all in the temporary config folder. The screen test presses
 * the toggles and frame 0's two apply buttons, then reloads from disk to prove each press saved.
 */
package com.yourname.maceimpact.config;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import com.yourname.maceimpact.TestGame;

import example.GameStart;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigTest {

	private final class_310 client = class_310.method_1551();
	private final class_437 parent = new class_437(class_2561.method_43470("Mods")) { };

	@BeforeAll
	static void start() {
		assertNotNull(TestGame.ENTRYPOINTS);
	}

	@Test
	void screenSavesTogglesAndFrameSettingsForTheNextLoad() throws Exception {
		TestGame.frames("a.png");
		ModConfig.get().maceKillsPlayers = true;
		ModConfig.get().anyKill = false;
		client.method_1507(((ModMenuApi) TestGame.ENTRYPOINTS.get("modmenu")).getModConfigScreenFactory().create(parent));
		class_437 screen = client.field_1755;
		assertTrue(TestGame.drawn(() -> screen.method_25394(new class_332(), 0, 0, 0)).contains("Kill Triggers"));

		GameStart.press(screen, "Mace Kills Players");
		GameStart.press(screen, "Any Kill");
		// Frame 0's row follows the four buttons of the left panel.
		List<class_364> children = screen.method_25396();
		class_342 duration = (class_342) children.get(4);
		class_342 colour = (class_342) children.get(6);
		// The test expects 5000 to be saved and shown as 1000, the screen's cap.
		duration.method_1852("5000");
		((class_4185) children.get(5)).method_25306();
		// Sanitized, "#ab12c" becomes "AB12C"; five characters are kept as they are.
		colour.method_1852("#ab12c");
		((class_4185) children.get(7)).method_25306();
		assertEquals("1000", duration.method_1882());

		ModConfig.load();
		assertFalse(ModConfig.get().maceKillsPlayers);
		assertTrue(ModConfig.get().anyKill);
		assertEquals(1000, ModConfig.get().getFrame(0).durationMs);
		assertEquals("AB12C", ModConfig.get().getFrame(0).backgroundColor);

		// "fast" is no number: the field resets to 150, but the file still holds 1000, so nothing
		// was saved.
		duration.method_1852("fast");
		((class_4185) children.get(5)).method_25306();
		assertEquals("150", duration.method_1882());
		ModConfig.load();
		assertEquals(1000, ModConfig.get().getFrame(0).durationMs);

		colour.method_1852("00ff00");
		// Scrolling keeps the unapplied colour text in its field.
		screen.method_25401(900, 0, 0, -1);
		assertEquals("00ff00", ((class_342) children.get(6)).method_1882());

		assertSame(parent, GameStart.press(screen, "Done"));
	}

	@Test
	void colourTextIsSanitizedAndFallsBackToTheDefault() {
		// " #ab 12cdef" becomes "AB12CDEF", cut to its first six characters.
		assertEquals("AB12CD", FrameConfig.sanitizeHex(" #ab 12cdef"));
		FrameConfig frame = new FrameConfig();
		frame.backgroundColor = "XYZ";
		// "XYZ" fails to parse, so the default FFFFFF comes back at full alpha.
		assertEquals(0xFFFFFFFF, frame.getBackgroundArgb());
		frame.backgroundColor = "FF8000";
		// The inverse of FF8000 is 007FFF, giving 0, 127/255 and 1.
		assertArrayEquals(new float[] { 0f, 127 / 255f, 1f }, frame.getContrastColor());
	}

	@Test
	void corruptFileLoadsTheDefaults() throws Exception {
		ModConfig.get().anyKill = true;
		ModConfig.save();
		// The cut-off JSON fails to parse, so load gives the defaults: anyKill false and a
		// duration of 150.
		Files.writeString(FabricLoader.getInstance().getConfigDir().resolve("maceimpact.json"), "{\"anyKill\": [");
		ModConfig.load();
		assertFalse(ModConfig.get().anyKill);
		assertEquals(150, ModConfig.get().getFrame(0).durationMs);
	}
}
