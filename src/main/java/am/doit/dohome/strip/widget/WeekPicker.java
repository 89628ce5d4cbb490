/*
 * A row of seven toggle buttons for choosing repeat days. Each day is stored as a 0/1 flag in
 * mState and exchanged as a 7-bit mask, where bit i stands for button i and bit 0 is MONDAY.
 * setWeekSelStatus loads a mask into both the flags and the buttons' selected states. Each click
 * flips one day and sends the recomputed mask to the listener. Every write updates the flag and
 * the button's selected state together, so the two stay in step.
 */
package am.doit.dohome.strip.widget;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

public class WeekPicker extends ConstraintLayout implements View.OnClickListener {
    /**
     * Day bits; each equals 1 shifted left by the day's index in weekDays, from MONDAY at bit 0 to
     * SUNDAY at bit 6.
     */
    public static final int MONDAY = 0x01;
    public static final int TUESDAY = 0x02;
    public static final int WEDNESDAY = 0x04;
    public static final int THURSDAY = 0x08;
    public static final int FRIDAY = 0x10;
    public static final int SATURDAY = 0x20;
    public static final int SUNDAY = 0x40;

    /**
     * One flag per button, in the same order as weekDays: 1 when selected, 0 otherwise.
     */
    private int[] mState = new int[]{0, 0, 0, 0, 0, 0, 0};

    private Button[] weekDays = new Button[7];
    private Listener mListener = null;
    private TextView title;

    public interface Listener {
        void onWeekStateChanged(WeekPicker picker, View view, int state);
    }

    public WeekPicker(Context context) {
        this(context, null);
    }

    public WeekPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The lookups below depend on this layout holding all seven button ids.
        inflate(context, R.layout.week_picker_component, this);

        title = findViewById(R.id.label_week_repeat);

        weekDays[0] = findViewById(R.id.btn_week1);
        weekDays[1] = findViewById(R.id.btn_week2);
        weekDays[2] = findViewById(R.id.btn_week3);
        weekDays[3] = findViewById(R.id.btn_week4);
        weekDays[4] = findViewById(R.id.btn_week5);
        weekDays[5] = findViewById(R.id.btn_week6);
        weekDays[6] = findViewById(R.id.btn_week7);

        for (Button day : weekDays) {
            day.setOnClickListener(this);
            // Each button's text auto-sizes between 10 and 14 sp in steps of 1.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(day, 10, 14, 1, TypedValue.COMPLEX_UNIT_SP);
        }
    }

    /**
     * Bits above 6 are ignored, and no listener call is made. Example: 0x41 selects the first and
     * seventh buttons (MONDAY and SUNDAY) and clears the rest.
     */
    public void setWeekSelStatus(int setting) {
        for (int i = 0; i < 7; i++) {
            if (((setting >> i) & 0x01) == 0x00) {
                mState[i] = 0;
                weekDays[i].setSelected(false);
            } else {
                mState[i] = 1;
                weekDays[i].setSelected(true);
            }
        }
    }

    /**
     * Rebuilds the mask from mState, so a mask loaded with setWeekSelStatus, such as 0x41, comes
     * back unchanged.
     */
    private int getWeekSelectStatus() {
        int status = 0;
        for (int i = 0; i < 7; ++i) {
            if (mState[i] == 1) {
                status |= 1 << i;
            }
        }
        return status;
    }

    /**
     * Gives the same result as getWeekSelectStatus, because each day constant equals 1 << i for
     * its index.
     */
    private int getWeekSelectStatus_New() {
        int status = 0;
        for (int i = 0; i < 7; ++i) {
            if (mState[i] == 1) {
                if (i == 0) {
                    status |= MONDAY;
                } else if (i == 1) {
                    status |= TUESDAY;
                } else if (i == 2) {
                    status |= WEDNESDAY;
                } else if (i == 3) {
                    status |= THURSDAY;
                } else if (i == 4) {
                    status |= FRIDAY;
                } else if (i == 5) {
                    status |= SATURDAY;
                } else if (i == 6) {
                    status |= SUNDAY;
                }
            }
        }
        return status;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_week1) {
            // The new flag is the inverse of the clicked view's current selected state, which was
            // last set from mState, so each click toggles that day.
            mState[0] = !v.isSelected() ? 1 : 0;
            weekDays[0].setSelected(mState[0] != 0);
        } else if (v.getId() == R.id.btn_week2) {
            mState[1] = !v.isSelected() ? 1 : 0;
            weekDays[1].setSelected(mState[1] != 0);
        } else if (v.getId() == R.id.btn_week3) {
            mState[2] = !v.isSelected() ? 1 : 0;
            weekDays[2].setSelected(mState[2] != 0);
        } else if (v.getId() == R.id.btn_week4) {
            mState[3] = !v.isSelected() ? 1 : 0;
            weekDays[3].setSelected(mState[3] != 0);
        } else if (v.getId() == R.id.btn_week5) {
            mState[4] = !v.isSelected() ? 1 : 0;
            weekDays[4].setSelected(mState[4] != 0);
        } else if (v.getId() == R.id.btn_week6) {
            mState[5] = !v.isSelected() ? 1 : 0;
            weekDays[5].setSelected(mState[5] != 0);
        } else if (v.getId() == R.id.btn_week7) {
            mState[6] = !v.isSelected() ? 1 : 0;
            weekDays[6].setSelected(mState[6] != 0);
        }
        // Called after every click with the full mask, not just the day that changed.
        if (mListener != null) {
            mListener.onWeekStateChanged(this, v, getWeekSelectStatus());
        }
    }

    public void setListener(Listener l) {
        mListener = l;
    }
}
