/*
 * Composite view that inflates a week-label layout into itself and forwards text to that single
 * label. The constructors chain down to the four-argument one, which inflates with attachToRoot
 * true so that the label lookup on this view finds the child.
 */
package am.doit.dohome.strip.widget.alarm;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlarmWeekView extends LinearLayout {

    private final TextView labelWeeks;

    public AlarmWeekView(Context context) {
        this(context, null);
    }

    public AlarmWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlarmWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AlarmWeekView(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.alarm_week_view, this, true);
        labelWeeks = findViewById(R.id.label_weeks);
    }

    /**
     * The int overload below takes a string resource id instead of literal text.
     */
    public void setText(CharSequence text) {
        labelWeeks.setText(text);
    }

    public void setText(int resId) {
        labelWeeks.setText(resId);
    }
}
