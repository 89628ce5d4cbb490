/*
 * Row of seven color swatches that works as a single-choice group, with the choice held as a
 * position 1 to 7 in whichSelect and -1 for none. A user click on an unselected swatch passes its
 * position, integer tag and color to the listener, and only a true answer moves the selection;
 * updateChecked(int) selects from code without asking the listener. Callers push in colors, tags
 * and titles, and the updateColor methods recolor the current choice.
 */
package am.doit.dohome.strip.widget.color;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ColorCheckGroupView extends ConstraintLayout {

    protected ColorBlockView cbView1;
    protected ColorBlockView cbView2;
    protected ColorBlockView cbView3;
    protected ColorBlockView cbView4;
    protected ColorBlockView cbView5;
    protected ColorBlockView cbView6;
    protected ColorBlockView cbView7;

    private ColorCheckGroupViewListener listener;

    /**
     * 1-based, matching SELECT_INDEX; -1 means nothing is chosen.
     */
    private int whichSelect = -1;

    public ColorCheckGroupView(Context context) {
        this(context, null);
    }

    public ColorCheckGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorCheckGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ColorCheckGroupView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
        // Gives every swatch an Integer tag up front, because updateChecked casts getTag() to int
        // and a null tag would throw on unboxing.
        loadTag(0, 0, 0, 0, 0, 0, 0);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_color_check_group, this, true);

        cbView1 = findViewById(R.id.cbv1);
        // Clicking the swatch that is already selected does nothing, so the listener hears only of
        // a change; each swatch repeats this with its own position.
        cbView1.setOnClickListener(v -> {
            if (v.isSelected())
                return;

            updateChecked((ColorBlockView) v, 1);
        });

        cbView2 = findViewById(R.id.cbv2);
        cbView2.setOnClickListener(v -> {
            if (v.isSelected())
                return;

            updateChecked((ColorBlockView) v, 2);
        });

        cbView3 = findViewById(R.id.cbv3);
        cbView3.setOnClickListener(v -> {
            if (v.isSelected())
                return;

            updateChecked((ColorBlockView) v, 3);
        });

        cbView4 = findViewById(R.id.cbv4);
        cbView4.setOnClickListener(v -> {
            if (v.isSelected())
                return;

            updateChecked((ColorBlockView) v, 4);
        });

        cbView5 = findViewById(R.id.cbv5);
        cbView5.setOnClickListener(v -> {
            if (v.isSelected())
                return;

            updateChecked((ColorBlockView) v, 5);
        });

        cbView6 = findViewById(R.id.cbv6);
        cbView6.setOnClickListener(v -> {
            if (v.isSelected())
                return;

            updateChecked((ColorBlockView) v, 6);
        });

        cbView7 = findViewById(R.id.cbv7);
        cbView7.setOnClickListener(v -> {
            if (v.isSelected())
                return;

            updateChecked((ColorBlockView) v, 7);
        });
    }

    public void clear() {
        whichSelect = -1;

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    private void updateChecked(ColorBlockView v, int whichSelect) {
        // The listener decides: on true every child is cleared and then the clicked swatch is
        // marked, leaving one selected; with no listener, or on a false answer, nothing changes.
        if (listener != null && listener.onColorChecked(whichSelect, (int) v.getTag(), v.getColor()))
            clear();
        else
            return;


        this.whichSelect = whichSelect;
        v.setSelected(true);
    }


    public void loadColor(int color1, int color2, int color3, int color4, int color5, int color6, int color7) {
        cbView1.setColor(color1);
        cbView2.setColor(color2);
        cbView3.setColor(color3);
        cbView4.setColor(color4);
        cbView5.setColor(color5);
        cbView6.setColor(color6);
        cbView7.setColor(color7);
    }

    /**
     * Skips the listener and selects child index whichSelect - 1, clearing the rest: 3 selects the
     * third child, while -1 or an out-of-range value leaves all children deselected.
     */
    public void updateChecked(@SELECT_INDEX int whichSelect) {
        this.whichSelect = whichSelect;

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == whichSelect - 1);
        }
    }

    public void loadTag(int tag1, int tag2, int tag3, int tag4, int tag5, int tag6, int tag7) {
        cbView1.setTag(tag1);
        cbView2.setTag(tag2);
        cbView3.setTag(tag3);
        cbView4.setTag(tag4);
        cbView5.setTag(tag5);
        cbView6.setTag(tag6);
        cbView7.setTag(tag7);
    }

    /**
     * Titles the first six swatches; this method does not touch the seventh.
     */
    public void loadTitle(CharSequence title1, CharSequence title2, CharSequence title3, CharSequence title4, CharSequence title5, CharSequence title6) {
        cbView1.setText(title1);
        cbView2.setText(title2);
        cbView3.setText(title3);
        cbView4.setText(title4);
        cbView5.setText(title5);
        cbView6.setText(title6);
    }

    /**
     * Scans for the first selected child instead of using whichSelect, and returns 0 when nothing
     * is selected.
     */
    public int getCheckedColor() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected())
                return ((ColorBlockView) getChildAt(i)).getColor();
        }
        return 0;
    }

    /**
     * Recolors the first selected child found by scanning and returns its 0-based index, for
     * example 2 for the third swatch, or -1 if none is selected.
     */
    public int updateColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                ((ColorBlockView) getChildAt(i)).setColor(color);
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses whichSelect rather than a scan and returns it 1-based: 3 recolors child index 2 and
     * returns 3, while -1 gives index -2 and returns -1 with no change. The style argument is not
     * read.
     */
    public int updateColor(int color, int style) {
        int index = whichSelect - 1;
        if (index >= 0 && index < getChildCount()) {
            ((ColorBlockView) getChildAt(index)).setColor(color);
            return whichSelect;
        }

        return -1;
    }

    public int getWhichSelect() {
        return whichSelect;
    }

    public void setListener(ColorCheckGroupViewListener listener) {
        this.listener = listener;
    }


    /**
     * Restricts annotated ints to positions 1 to 7, one per swatch, matching the values the click
     * handlers report.
     */
    @IntDef({
            SELECT_INDEX.SI_01,
            SELECT_INDEX.SI_02,
            SELECT_INDEX.SI_03,
            SELECT_INDEX.SI_04,
            SELECT_INDEX.SI_05,
            SELECT_INDEX.SI_06,
            SELECT_INDEX.SI_07,
    })
    public @interface SELECT_INDEX {
        int SI_01 = 1;
        int SI_02 = 2;
        int SI_03 = 3;
        int SI_04 = 4;
        int SI_05 = 5;
        int SI_06 = 6;
        int SI_07 = 7;
    }

    public interface ColorCheckGroupViewListener {
        /**
         * @param whichSelect which select color block
         * @param tag         current color block tag
         * @param color       current color block color
         * @return true update checked
         */
        boolean onColorChecked(int whichSelect, int tag, int color);
    }
}
