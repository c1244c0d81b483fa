/*
 * Formats a colour int as an uppercase hex string.
 */
package app.common.util.color;

public class ColorHexFormatter {
    /**
     * "#RRGGBB".
     */
    public static String toHex(int color) {
        // Alpha is dropped: 0x80FF8000 gives "#FF8000".
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
