/*
 * Shows a colour as three decimal numbers in the red, green and blue text views of its inflated
 * layout, stacked vertically and starting at 255 each; every setter stores the channels and then
 * rewrites all three labels through show.
 */
package am.doit.dohome.strip.widget.color;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorRGBView extends LinearLayout {
    private int red = 255;
    private int green = 255;
    private int blue = 255;

    public ColorRGBView(Context context) {
        this(context, null);
    }

    public ColorRGBView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorRGBView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ColorRGBView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(this.getContext()).inflate(R.layout.view_color_rgb, this, true);
        this.setOrientation(LinearLayout.VERTICAL);

        this.show();
    }

    private void show() {
        TextView view = this.findViewById(R.id.tv_red);
        view.setText(String.valueOf(this.red));

        view = this.findViewById(R.id.tv_green);
        view.setText(String.valueOf(this.green));

        view = this.findViewById(R.id.tv_blue);
        view.setText(String.valueOf(this.blue));
    }

    /**
     * Splits a packed ARGB int into its channels; alpha is dropped, and getColor later rebuilds
     * the colour as fully opaque.
     */
    public void setColor(int c) {
        this.red = Color.red(c);
        this.green = Color.green(c);
        this.blue = Color.blue(c);

        this.show();
    }

    /**
     * Stores the numbers as given with no range check, so callers must pass 0..255 for getColor to
     * rebuild the same colour.
     */
    public void setColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;

        this.show();
    }

    public int[] getRgb() {
        // A new array is built on each call, so changing it does not affect the view.
        return new int[]{this.red, this.green, this.blue};
    }

    public int getColor() {
        return Color.argb(0xff, this.red, this.green, this.blue);
    }
}
