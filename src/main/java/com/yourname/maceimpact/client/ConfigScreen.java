/*
 * Builds a two-panel settings screen: the left half holds the kill-trigger toggles, a frame reload
 * button, Done, the frames folder path, the frame count and any load errors, and the right half
 * holds one duration row and one colour row per loaded frame. Right-panel widgets are placed at
 * absolute, scroll-shifted positions, so buildRight rebuilds them from ModConfig and FrameManager
 * after every reload or scroll. The render method draws the labels and swatches using the same row
 * height and offsets as buildRight, so the two layouts must be changed together. Each Set button
 * parses its field, writes the frame setting and saves the config at once.
 */
package com.yourname.maceimpact.client;

import com.yourname.maceimpact.config.FrameConfig;
import com.yourname.maceimpact.config.ModConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {

	/**
	 * May be null when the keybind opens the screen; Done hands it unchanged to method_1507.
	 */
	private final class_437 parent;

	// ── Right panel scroll state ──────────────────────────────────────────
	private int scrollOffset      = 0;
	/**
	 * Set by buildRight to 40 with no frames or count * 92 + 20 otherwise (3 frames gives 296),
	 * and used only to clamp scrolling.
	 */
	private int rightPanelContentH = 0;

	// One duration field + one color field per loaded frame
	private final List<class_342> durationFields = new ArrayList<>();
	/**
	 * Parallel to durationFields: index i holds frame i's colour field, and render reads it by
	 * that index for the swatch.
	 */
	private final List<class_342> colorFields    = new ArrayList<>();
	// One "Set" button per frame row (duration + color rows)
	private final List<class_4185>  durButtons     = new ArrayList<>();
	/**
	 * The buttons are kept only so that clearRight can take them off the screen before a rebuild.
	 */
	private final List<class_4185>  colButtons     = new ArrayList<>();

	// ── Layout constants ──────────────────────────────────────────────────
	private static final int PAD        = 10;
	private static final int BTN_H      = 20;
	/**
	 * Vertical step between left-panel buttons, leaving 4 px between 20 px buttons.
	 */
	private static final int LINE       = 24;

	public ConfigScreen(class_437 parent) {
		super(class_2561.method_43470("Mace Impact"));
		this.parent = parent;
	}

	// ═════════════════════════════════════════════════════════════════════
	//  Init
	// ═════════════════════════════════════════════════════════════════════

	@Override
	protected void method_25426() {
		// The left panel is built once here; only the right panel is rebuilt later, by reload and
		// scroll.
		buildLeft();
		buildRight();
	}

	// ── Left panel ────────────────────────────────────────────────────────

	private void buildLeft() {
		// Keeps a gap before the divider, e.g. a width of 400 gives 180 px buttons spanning 10 to
		// 190, with the divider at 199.
		int halfW = this.field_22789 / 2 - PAD * 2;
		int lx    = PAD;
		// Starts below the title at 10 and the "Kill Triggers" label at 22; Reload lands at 94,
		// which clears the path text drawn at 124.
		int y     = 36;
		ModConfig cfg = ModConfig.get();

		// Mace Kills Players
		this.method_37063(class_4185.method_46430(
				toggleText("Mace Kills Players", cfg.maceKillsPlayers),
				btn -> {
					// Each toggle flips, relabels itself and saves immediately; there is no
					// separate apply step.
					cfg.maceKillsPlayers = !cfg.maceKillsPlayers;
					btn.method_25355(toggleText("Mace Kills Players", cfg.maceKillsPlayers));
					ModConfig.save();
				}
		).method_46434(lx, y, halfW, BTN_H).method_46431());
		y += LINE;

		// Any Kill
		this.method_37063(class_4185.method_46430(
				toggleText("Any Kill", cfg.anyKill),
				btn -> {
					cfg.anyKill = !cfg.anyKill;
					btn.method_25355(toggleText("Any Kill", cfg.anyKill));
					ModConfig.save();
				}
		).method_46434(lx, y, halfW, BTN_H).method_46431());
		y += LINE + 10;

		// Reload Frames
		this.method_37063(class_4185.method_46430(
				class_2561.method_43470("⟳  Reload Frames"),
				btn -> {
					// Reloading can change the frame count, so the right rows are rebuilt to match
					// the new frames.
					FrameManager.reload();
					clearRight();
					buildRight();
				}
		).method_46434(lx, y, halfW, BTN_H).method_46431());

		// Done
		this.method_37063(class_4185.method_46430(
				class_2561.method_43470("Done"),
				btn -> this.field_22787.method_1507(parent)
		).method_46434(lx, this.field_22790 - BTN_H - PAD, halfW, BTN_H).method_46431());
	}

	// ── Right panel ───────────────────────────────────────────────────────

	private void clearRight() {
		// Widgets are taken off the screen before the lists are emptied, because the lists are the
		// only record of which widgets belong to the right panel.
		durButtons.forEach(this::method_37066);
		colButtons.forEach(this::method_37066);
		durationFields.forEach(this::method_37066);
		colorFields.forEach(this::method_37066);
		durButtons.clear();
		colButtons.clear();
		durationFields.clear();
		colorFields.clear();
	}

	private void buildRight() {
		clearRight();

		int count = FrameManager.getFrameCount();
		// With no frames no widgets are made, and a height of 40 makes the maximum scroll 0 for
		// any screen at least 60 px tall.
		if (count == 0) {
			rightPanelContentH = 40;
			return;
		}

		int rx      = this.field_22789 / 2 + PAD;   // right panel left edge
		int fieldW  = 80;
		int rowH    = 92;
		// Scrolling moves widgets by baking scrollOffset into their positions, which is why scroll
		// has to rebuild them.
		int y       = 20 - scrollOffset;       // "Impact Frames" header occupies 0-18

		ModConfig cfg = ModConfig.get();

		for (int i = 0; i < count; i++) {
			// A final copy of the index is captured by the Set lambdas below.
			final int fi = i;
			FrameConfig frame = cfg.getFrame(i);

			// Example: frame 2 with no scroll gives rowY = 20 + 2 * 92 = 204, so its duration row
			// sits at 228 and its colour row at 262.
			int rowY = y + i * rowH;

			// ── Duration row ──────────────────────────────────────────────
			class_342 durField = new class_342(this.field_22793,
					rx + fieldW + 10, rowY + 24, fieldW, BTN_H,
					class_2561.method_43470("ms"));
			// Four digits are enough for the 1000 ms ceiling that applyDuration clamps to.
			durField.method_1880(4);
			durField.method_1852(String.valueOf(frame.durationMs));
			this.method_37063(durField);
			durationFields.add(durField);

			class_4185 durBtn = class_4185.method_46430(
					class_2561.method_43470("Set"),
					btn -> applyDuration(fi, durationFields.get(fi))
			).method_46434(rx + fieldW + 100, rowY + 24, 60, BTN_H).method_46431();
			this.method_37063(durBtn);
			durButtons.add(durBtn);

			// ── Color row ─────────────────────────────────────────────────
			class_342 colField = new class_342(this.field_22793,
					rx + fieldW + 10, rowY + 58, fieldW, BTN_H,
					class_2561.method_43470("RRGGBB"));
			// Six characters hold a bare RRGGBB value without a leading '#'.
			colField.method_1880(6);
			colField.method_1852(FrameConfig.sanitizeHex(frame.backgroundColor));
			this.method_37063(colField);
			colorFields.add(colField);

			class_4185 colBtn = class_4185.method_46430(
					class_2561.method_43470("Set"),
					btn -> applyColor(fi, colorFields.get(fi))
			).method_46434(rx + fieldW + 100, rowY + 58, 60, BTN_H).method_46431();
			this.method_37063(colBtn);
			colButtons.add(colBtn);
		}

		// Adds the 20 px header to the rows; the scroll clamp relies on this total.
		rightPanelContentH = count * rowH + 20;
	}

	// ═════════════════════════════════════════════════════════════════════
	//  Rendering
	// ═════════════════════════════════════════════════════════════════════

	@Override
	public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
		// The background is drawn first so that the divider, labels and widgets all paint over it.
		this.method_25420(g, mouseX, mouseY, delta);

		int midX = this.field_22789 / 2;

		// Divider
		g.method_25294(midX - 1, 0, midX, this.field_22790, 0xFFAAAAAA);

		// Title (centered over the left panel)
		g.method_27534(this.field_22793, class_2561.method_43470("§lMace Impact"), midX / 2, 10, 0xFFFFFFFF);

		// ── LEFT PANEL labels ─────────────────────────────────────────────
		g.method_27535(this.field_22793,
				class_2561.method_43470("§7── Kill Triggers ──"),
				PAD, 22, 0xFFFFFFFF);

		// Frames folder path (truncated from the left if needed)
		String path = FrameManager.getFramesDir().toString();
		// Leaves 30 px of margin inside the left panel; a longer path is cut from the left by
		// truncatePath.
		int maxPathW = midX - PAD * 3;
		String truncated = truncatePath(path, maxPathW);
		g.method_27535(this.field_22793,
				class_2561.method_43470("§7" + truncated),
				PAD, 124, 0xFFFFFFFF);

		// Frame count
		int count = FrameManager.getFrameCount();
		// Pluralises on count alone: 1 reads "frame", while 0 or 2 read "frames".
		g.method_27535(this.field_22793,
				class_2561.method_43470("§7" + count + " frame" + (count == 1 ? "" : "s") + " loaded"),
				PAD, 134, 0xFFFFFFFF);

		// Error list (appears just below the stats line when present)
		if (FrameManager.hasErrors()) {
			// Errors start below the frame-count line at 134; the heading takes 12 px and each
			// error line takes 11 px.
			int ey = 152;
			g.method_27535(this.field_22793, class_2561.method_43470("§c⚠ Fix these files:"), PAD, ey, 0xFFFFFFFF);
			ey += 12;
			for (String err : FrameManager.getErrors()) {
				g.method_27535(this.field_22793, class_2561.method_43470("§c  " + err), PAD, ey, 0xFFFFFFFF);
				ey += 11;
			}
		}

		// ── RIGHT PANEL ───────────────────────────────────────────────────
		int rx     = midX + PAD;
		int rw     = this.field_22789 / 2 - PAD * 2;
		int fieldW = 80;

		// With no frames the method still calls super so the left-panel buttons draw, then returns
		// before any row drawing.
		if (count == 0) {
			g.method_27534(this.field_22793,
					class_2561.method_43470("§eNo frames loaded."),
					midX + rw / 2 + PAD, this.field_22790 / 2, 0xFFFFFFFF);
			super.method_25394(g, mouseX, mouseY, delta);
			return;
		}

		// Header
		g.method_27534(this.field_22793,
				class_2561.method_43470("§7Impact Frames | Color Format is #RRGGBB"),
				midX + (this.field_22789 - midX) / 2, 10, 0xFFFFFFFF);

		ModConfig cfg = ModConfig.get();
		// These values must match buildRight, otherwise the labels drift away from their fields.
		int rowH = 92;
		int y    = 20 - scrollOffset;

		// Row labels + color swatches
		for (int i = 0; i < count; i++) {
			int rowY = y + i * rowH;

			// Skips rows lying wholly above or below the screen, e.g. with a scroll of 200, frame
			// 0 has rowY = -180 and -108 < 0.
			if (rowY + 72 < 0 || rowY > this.field_22790) continue;  // skip off-screen rows

			FrameConfig frame = cfg.getFrame(i);

			// Frame heading
			g.method_27535(this.field_22793,
					class_2561.method_43470("§b── Frame " + (i + 1) + " ──"),
					rx, rowY + 5, 0xFFFFFFFF);

			// "Duration (ms):" label
			g.method_27535(this.field_22793,
					class_2561.method_43470("§7Duration (ms):"),
					rx, rowY + 24 + 6, 0xFFFFFFFF);

			// "Color:" label + live swatch
			g.method_27535(this.field_22793,
					class_2561.method_43470("§7Color:"),
					rx, rowY + 58 + 6, 0xFFFFFFFF);

			// Live color swatch — draws to the left of the color text field
			if (i < colorFields.size()) {
				// The swatch previews the field's live text rather than the saved config, so
				// unsaved typing shows at once.
				String hex = colorFields.get(i).method_1882();
				try {
					// OR-ing in 0xFF000000 makes the swatch opaque, e.g. 336699 becomes
					// 0xFF336699; text that fails to parse draws no swatch for that frame.
					int argb = 0xFF000000 | Integer.parseInt(FrameConfig.sanitizeHex(hex), 16);
					// Places the 14 px swatch 18 px left of the field at rx + 90, which leaves a 4
					// px gap.
					int sx = rx + fieldW + 10 - 18;
					int sy = rowY + 58;
					g.method_25294(sx, sy, sx + 14, sy + 14, argb);
					// Border so white-on-white is still visible
					g.method_25294(sx,      sy,      sx + 14, sy + 1,  0xFF777777);
					g.method_25294(sx,      sy + 13, sx + 14, sy + 14, 0xFF777777);
					g.method_25294(sx,      sy + 1,  sx + 1,  sy + 13, 0xFF777777);
					g.method_25294(sx + 13, sy + 1,  sx + 14, sy + 13, 0xFF777777);
				} catch (NumberFormatException ignored) {}
			}
		}

		// Widgets are drawn last so they sit above the labels and swatches.
		super.method_25394(g, mouseX, mouseY, delta);
	}

	// ── Scroll ────────────────────────────────────────────────────────────

	@Override
	public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
		// Only scroll when mouse is over the right panel
		if (mouseX < this.field_22789 / 2.0) return false;

		// Example: 3 frames (296 px) on a 240 px screen allow up to 76 px of scroll.
		int maxScroll = Math.max(0, rightPanelContentH - this.field_22790 + 20);
		// Each wheel unit moves 12 px, with positive scrollY moving the content down; the result
		// is clamped to 0..maxScroll.
		scrollOffset = (int) Math.max(0, Math.min(maxScroll, scrollOffset - scrollY * 12));
		// Keeps typed but unset text, which the rebuild would otherwise reset from the config.
		List<String> durTexts = durationFields.stream().map(class_342::method_1882).toList();
		List<String> colTexts = colorFields.stream().map(class_342::method_1882).toList();
		clearRight();
		buildRight();
		for (int i = 0; i < durTexts.size(); i++) {
			durationFields.get(i).method_1852(durTexts.get(i));
			colorFields.get(i).method_1852(colTexts.get(i));
		}
		// Returning true marks the scroll as handled by this screen.
		return true;
	}

	// ── Helpers ───────────────────────────────────────────────────────────

	private void applyDuration(int fi, class_342 field) {
		// Unparseable text resets the field to 150 and leaves the config unchanged.
		int val;
		try {
			val = Integer.parseInt(field.method_1882().trim());
		} catch (NumberFormatException e) {
			field.method_1852("150");
			return;
		}
		// Clamped to 10..1000 ms, e.g. "5" becomes 10 and "2500" becomes 1000; the clamped value
		// is written back to the field.
		val = Math.max(10, Math.min(1000, val));
		field.method_1852(String.valueOf(val));
		ModConfig.get().getFrame(fi).durationMs = val;
		ModConfig.save();
	}

	/**
	 * The sanitised text is written back so the field shows exactly what was stored.
	 */
	private void applyColor(int fi, class_342 field) {
		String hex = FrameConfig.sanitizeHex(field.method_1882());
		field.method_1852(hex);
		ModConfig.get().getFrame(fi).backgroundColor = hex;
		ModConfig.save();
	}

	/**
	 * §a and §c are formatting codes that colour ON green and OFF red.
	 */
	private class_2561 toggleText(String label, boolean on) {
		return class_2561.method_43470(label + ": " + (on ? "§aON" : "§cOFF"));
	}

	/**
	 * Shortens a path string so it fits within maxWidthPixels when rendered in the current font.
	 * Shows the trailing portion with a leading "…" so the most useful part (the folder name) is visible.
	 */
	private String truncatePath(String path, int maxWidthPixels) {
		if (this.field_22793.method_1727(path) <= maxWidthPixels) return path;
		String result = "…" + path;
		// Each pass drops the first character after the ellipsis, e.g. "…abcdef" becomes "…bcdef";
		// the loop stops at three characters even if the text is still too wide.
		while (this.field_22793.method_1727(result) > maxWidthPixels && result.length() > 3) {
			// Remove one character after the leading "…" to shrink from the left side
			result = "…" + result.substring(2);
		}
		return result;
	}

	@Override
	public boolean method_25421() { return false; }
}
