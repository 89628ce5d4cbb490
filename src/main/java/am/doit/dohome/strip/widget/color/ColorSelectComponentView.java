/*
 * Wraps a title label and a ColorCheckGroupView from an inflated layout and forwards its public
 * calls to that group. The label text comes from the cscvLabel attribute, read in the constructor
 * and applied in onFinishInflate, which also looks up the group. Until that lookup succeeds, each
 * forwarding method does nothing or returns a fallback: -1 for the selection and update calls, 0
 * for the checked colour. Subclasses reach both child views through the protected fields.
 */
package am.doit.dohome.strip.widget.color;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorSelectComponentView extends LinearLayout {
    protected TextView labelTitle;

    // 取色器
    protected ColorCheckGroupView ccgView;

    private String title;

    public ColorSelectComponentView(Context context) {
        this(context, null);
    }

    public ColorSelectComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSelectComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ColorSelectComponentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(this.getContext()).inflate(R.layout.view_color_select_component, this, true);
        this.initAttrs(attrs, defStyleAttr);
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.ColorSelectComponentView, defStyleAttr, 0);

        // May be null when the attribute is not set.
        this.title = typedArray.getString(R.styleable.ColorSelectComponentView_cscvLabel);

        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.labelTitle = this.findViewById(R.id.label_title);
        this.labelTitle.setText(this.title);

        // Stays null if the layout has no view with this id; every null check below guards that
        // case.
        this.ccgView = this.findViewById(R.id.ccg_view);
    }

    public int getWhichSelect() {
        if (this.ccgView == null)
            return -1;

        return this.ccgView.getWhichSelect();
    }

    public int updateColor(int color) {
        if (this.ccgView == null)
            return -1;

        return this.ccgView.updateColor(color);
    }

    public int updateColor(int color, int style) {
        if (this.ccgView == null)
            return -1;

        return this.ccgView.updateColor(color, style);
    }

    public int getCheckedColor() {
        if (this.ccgView == null)
            return 0;

        return this.ccgView.getCheckedColor();
    }

    public void loadColor(int[] c) {
        if (this.ccgView == null)
            return;

        // Needs at least seven entries; only the first seven are passed on, in order, and a
        // shorter array throws ArrayIndexOutOfBoundsException.
        this.ccgView.loadColor(c[0], c[1], c[2], c[3], c[4], c[5], c[6]);
    }

    public void loadColor(int c1, int c2, int c3, int c4, int c5, int c6, int c7) {
        if (this.ccgView == null)
            return;

        this.ccgView.loadColor(c1, c2, c3, c4, c5, c6, c7);
    }

    public void updateChecked(int position) {
        if (this.ccgView == null)
            return;

        this.ccgView.updateChecked(position);
    }

    public void setListener(ColorCheckGroupView.ColorCheckGroupViewListener listener) {
        if (this.ccgView == null)
            return;

        this.ccgView.setListener(listener);
    }

    public void clear() {
        if (this.ccgView == null)
            return;

        this.ccgView.clear();
    }
}
