/*
 * Holds the picker style codes and three seven-colour palettes built from HSV values.
 */
package am.doit.dohome.strip.widget.color;

import android.graphics.Color;

public class StripColor {
    /**
     * Style codes used as plain ints by ColorPickerView's style field and its cpvStyle attribute,
     * which defaults to COLOR_PLATE.
     */
    public @interface ColorStyle {
        int COLOR_PLATE = 0;
        int COLOR_RING = 1;
        int CCT_RING = 2;
        int WB_RING = 3;
    }

    public static final int[] classic_rgb = {
            Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.WHITE,
    };

    /**
     * Seven steps from white to full yellow at hue 60, the axis the white-to-yellow ring samples,
     * with saturation rising by about a sixth per step.
     */
    public static final int[] classic_cct = {
            Color.HSVToColor(new float[]{60.f, 0.f, 1.f}),
            Color.HSVToColor(new float[]{60.f, 0.167f, 1.f}),
            Color.HSVToColor(new float[]{60.f, 0.334f, 1.f}),
            Color.HSVToColor(new float[]{60.f, 0.501f, 1.f}),
            Color.HSVToColor(new float[]{60.f, 0.668f, 1.f}),
            Color.HSVToColor(new float[]{60.f, 0.835f, 1.f}),
            Color.HSVToColor(new float[]{60.f, 1.f, 1.f}),
    };

    /**
     * Seven greys from white to black, with value falling by about a sixth per step.
     */
    public static final int[] classic_wb = {
            Color.HSVToColor(new float[]{0.f, 0.f, 1.f}),
            Color.HSVToColor(new float[]{0.f, 0.f, 0.835f}),
            Color.HSVToColor(new float[]{0.f, 0.f, 0.668f}),
            Color.HSVToColor(new float[]{0.f, 0.f, 0.501f}),
            Color.HSVToColor(new float[]{0.f, 0.f, 0.334f}),
            Color.HSVToColor(new float[]{0.f, 0.f, 0.167f}),
            Color.HSVToColor(new float[]{0.f, 0.f, 0.f}),
    };
}
