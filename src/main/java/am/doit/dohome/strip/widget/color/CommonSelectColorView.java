/*
 * Variant of ColorSelectComponentView whose title is fixed to the common string resource instead
 * of the cscvLabel attribute.
 */
package am.doit.dohome.strip.widget.color;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.util.AttributeSet;

public final class CommonSelectColorView extends ColorSelectComponentView {
    public CommonSelectColorView(Context context) {
        this(context, null);
    }

    public CommonSelectColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSelectColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CommonSelectColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the parent has applied cscvLabel, so this resource text replaces any label
        // given in XML.
        this.labelTitle.setText(R.string.common);
    }
}
