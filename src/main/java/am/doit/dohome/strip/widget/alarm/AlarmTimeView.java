/*
 * Composite view that inflates a time layout into itself and exposes its time label, so callers
 * can attach a click handler or reach the TextView directly. Every constructor funnels into the
 * four-argument one, so the inflation and the label lookup happen once however the view is
 * created.
 */
package am.doit.dohome.strip.widget.alarm;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlarmTimeView extends LinearLayout {

    /**
     * Looked up from the inflated layout; the click setter and the getter both act on this same
     * label.
     */
    private TextView tvTimeValue;

    public AlarmTimeView(Context context) {
        this(context, null);
    }

    public AlarmTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlarmTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AlarmTimeView(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.alarm_time_view, this, true);
        tvTimeValue = findViewById(R.id.label_timer_value);
    }

    public void setTimeValueOnClickListener(View.OnClickListener onClickListener) {
        tvTimeValue.setOnClickListener(onClickListener);
    }

    public TextView getTvTimeValue() {
        return tvTimeValue;
    }
}
