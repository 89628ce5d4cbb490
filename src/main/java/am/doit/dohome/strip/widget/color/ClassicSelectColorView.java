/*
 * Specialises the inherited color-select component only by giving it its own title text; all
 * layout and behaviour come from the superclass.
 */
package am.doit.dohome.strip.widget.color;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 经典选色板
 */
public final class ClassicSelectColorView extends ColorSelectComponentView {

    public ClassicSelectColorView(Context context) {
        this(context, null);
    }

    public ClassicSelectColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicSelectColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ClassicSelectColorView(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The title is set after the superclass's finish-inflate step runs, so on this path it is the
     * last write to the label.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        labelTitle.setText(R.string.classic);
    }
}
