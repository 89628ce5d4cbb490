package am.doit.dohome.strip.util;

import java.util.Locale;

/**
 * Number to hex text for the command packets that StripManager builds.
 */
public class Conversion {
    /**
     * Lower-case hex of value, zero-padded to exactly digits characters: 300 and 4 give "012c".
     * Higher digits that do not fit are dropped, as one byte field holds only its low byte.
     */
    public static String intToHexStr(int value, int digits) {
        final String hex = String.format(Locale.ROOT, "%0" + digits + "x", value);
        return hex.substring(hex.length() - digits);
    }
}
