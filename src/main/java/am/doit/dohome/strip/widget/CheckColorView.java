/*
 * Shows a colour swatch: a FrameLayout whose background is the colour from the ccvColor XML
 * attribute, or transparent when that attribute is absent. The constructor chain reads the
 * attributes, and onFinishInflate applies the colour once the view is inflated.
 */
package am.doit.dohome.strip.widget;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class CheckColorView extends FrameLayout {

    private String title;
    private int color;

    private TextView labelTitle;
    private ImageView ivwCheck;

    public CheckColorView(Context context) {
        this(context, null);
    }

    public CheckColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttrs(attrs, defStyleAttr);
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        Context context = getContext();
        // defStyleAttr lets a theme style supply default values; the TypedArray is recycled once
        // both values are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckColorView, defStyleAttr, 0);

        title = array.getString(R.styleable.CheckColorView_ccvLabel);

        color = array.getColor(R.styleable.CheckColorView_ccvColor, getResources().getColor(R.color.transparent));

        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The colour is applied only here, so a later change to the color field has no effect
        // unless setBackgroundColor is called again.
        setBackgroundColor(color);

    }

}
