package com.yourname.maceimpact.config;

import java.util.Locale;

/**
 * Settings of one impact frame: how long it shows and the colour behind its image.
 */
public class FrameConfig {

	private static final String DEFAULT_COLOR = "FFFFFF";

	public int durationMs = 150;
	/** RRGGBB text, as the colour field holds it. */
	public String backgroundColor = DEFAULT_COLOR;

	/**
	 * Drops '#' and white space, upper-cases and keeps at most six characters; the result may
	 * still not be valid hex.
	 */
	public static String sanitizeHex(String hex) {
		// For example, " #ab 12cdef" gives "AB12CD".
		String clean = hex.replace("#", "").replaceAll("\\s", "").toUpperCase(Locale.ROOT);
		return clean.length() > 6 ? clean.substring(0, 6) : clean;
	}

	/**
	 * The background colour at full alpha; the default colour when the text does not parse.
	 */
	public int getBackgroundArgb() {
		try {
			// Short text still parses: "AB12C" gives 0xFF0AB12C. Empty or non-hex text throws and
			// falls back to white.
			return 0xFF000000 | Integer.parseInt(sanitizeHex(backgroundColor), 16);
		} catch (NumberFormatException e) {
			return 0xFF000000 | Integer.parseInt(DEFAULT_COLOR, 16);
		}
	}

	/**
	 * Red, green and blue in 0..1 of the inverse of the background colour.
	 */
	public float[] getContrastColor() {
		// FF8000 inverts to 007FFF, giving 0, 127/255 and 1.
		int inv = ~getBackgroundArgb();
		return new float[] { (inv >> 16 & 0xFF) / 255f, (inv >> 8 & 0xFF) / 255f, (inv & 0xFF) / 255f };
	}
}
