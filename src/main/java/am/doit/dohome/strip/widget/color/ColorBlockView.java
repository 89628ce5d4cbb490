/*
 * One selectable color swatch that inflates its own layout, paints a background child with its
 * color, shows a check mark child only while selected and can carry a text label. The initial
 * color comes from the cbvColor attribute, or white if it is unset. setColor updates the field and
 * the painted background together, so getColor matches what is shown.
 */
package am.doit.dohome.strip.widget.color;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ColorBlockView extends FrameLayout {

    private int color = Color.TRANSPARENT;

    public ColorBlockView(Context context) {
        this(context, null);
    }

    public ColorBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ColorBlockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.view_color_block, this, true);
        // Inflation must come first because setColor looks up the background child; the TypedArray
        // is recycled once it has been read.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.ColorBlockView, defStyleAttr, 0);
        setColor(tArray.getColor(R.styleable.ColorBlockView_cbvColor, Color.WHITE));
        tArray.recycle();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        findViewById(R.id.siv_check).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public void setText(CharSequence text) {
        ((TextView) findViewById(R.id.label_title)).setText(text);
    }

    public void setColor(int color) {
        this.color = color;
        findViewById(R.id.siv_title_background).setBackgroundColor(color);
    }

    public int getColor() {
        return color;
    }
}
