package am.doit.dohome.strip.util;

import am.doit.dohome.strip.widget.color.StripColor;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvador.player.PlayerMode;

/**
 * The settings the app keeps between starts, in SharedPreferences. init must run first
 * (Initializer does it).
 */
public class SpUtils {
    private static final String NAME = "strip_settings";
    private static final String LIGHT_BRIGHTNESS = "light_brightness";
    private static final String LIGHT_COLOR_INDEX = "light_color_index";
    private static final String COMMON_COLOR = "common_color_";
    private static final String MUSIC_MODE = "music_mode";
    private static final String RGB_IC_INDEX = "rgb_ic_index";
    private static final String MAGIC_LINE_COUNT = "magic_line_count";
    private static final String MAGIC_IC_COUNT = "magic_ic_count";

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** 0..100, as the brightness slider shows it. */
    public static int getLightBrightness() {
        return sp.getInt(LIGHT_BRIGHTNESS, 100);
    }

    public static void setLightBrightness(int brightness) {
        sp.edit().putInt(LIGHT_BRIGHTNESS, brightness).apply();
    }

    /** The checked swatch: 1..7 a common one, above 7 a classic one; -1 none. */
    public static int getLightColorIndex() {
        return sp.getInt(LIGHT_COLOR_INDEX, -1);
    }

    public static void setLightColorIndex(int index) {
        sp.edit().putInt(LIGHT_COLOR_INDEX, index).apply();
    }

    /** The seven common swatches; until the user changes one, the classic RGB colours. */
    public static int[] getCommonColors() {
        final int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = sp.getInt(COMMON_COLOR + (i + 1), StripColor.classic_rgb[i]);
        }
        return colors;
    }

    private static void setCommonColor(int slot, int color) {
        sp.edit().putInt(COMMON_COLOR + slot, color).apply();
    }

    public static void setCommonColor1(int color) {
        setCommonColor(1, color);
    }

    public static void setCommonColor2(int color) {
        setCommonColor(2, color);
    }

    public static void setCommonColor3(int color) {
        setCommonColor(3, color);
    }

    public static void setCommonColor4(int color) {
        setCommonColor(4, color);
    }

    public static void setCommonColor5(int color) {
        setCommonColor(5, color);
    }

    public static void setCommonColor6(int color) {
        setCommonColor(6, color);
    }

    public static void setCommonColor7(int color) {
        setCommonColor(7, color);
    }

    /** A PlayerMode value. */
    public static int getMusicMode() {
        return sp.getInt(MUSIC_MODE, PlayerMode.PM_LIST);
    }

    public static void setMusicMode(int mode) {
        sp.edit().putInt(MUSIC_MODE, mode).apply();
    }

    /** The RGB strip's colour order, as the order screen's tab position. */
    public static int getRgbIcIndex() {
        return sp.getInt(RGB_IC_INDEX, 0);
    }

    public static void setRgbIcIndex(int index) {
        sp.edit().putInt(RGB_IC_INDEX, index).apply();
    }

    /** The magic strip's line order, as the order screen's tab position. */
    public static int getMagicLineCount() {
        return sp.getInt(MAGIC_LINE_COUNT, 0);
    }

    public static void setMagicLineCount(int index) {
        sp.edit().putInt(MAGIC_LINE_COUNT, index).apply();
    }

    /** The magic strip's IC length, 16..2048. */
    public static int getMagicIcCount() {
        return sp.getInt(MAGIC_IC_COUNT, 300);
    }

    public static void setMagicIcCount(int count) {
        sp.edit().putInt(MAGIC_IC_COUNT, count).apply();
    }
}
