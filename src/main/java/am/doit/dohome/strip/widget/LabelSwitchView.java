/*
 * Pairs a SwitchCompat with a text label that shows the XML "on" string when checked and the "off"
 * string when not. The layout is inflated into this LinearLayout and the two strings are read from
 * attributes. The switch's own listener updates the label, then forwards the change to the
 * listener set through setOnCheckedChangeListener.
 */
package am.doit.dohome.strip.widget;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public class LabelSwitchView extends LinearLayout {

    private final SwitchCompat switchCompat;
    private final TextView textView;

    private String on;
    private String off;

    private CompoundButton.OnCheckedChangeListener listener;

    public LabelSwitchView(Context context) {
        this(context, null);
    }

    public LabelSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LabelSwitchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(getContext()).inflate(R.layout.alarm_switch_view, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelSwitchView);

        on = typedArray.getString(R.styleable.LabelSwitchView_on);
        off = typedArray.getString(R.styleable.LabelSwitchView_off);

        typedArray.recycle();

        textView = findViewById(R.id.label_name);
        // The label starts at the on text and changes only when the switch state changes.
        textView.setText(on);

        switchCompat = findViewById(R.id.scpt_switch);
        // setOnCheckedChangeListener stores a second listener instead of replacing this one, so
        // the label keeps updating.
        switchCompat.setOnCheckedChangeListener((button, checked) -> {

            textView.setText(checked ? on : off);

            if (listener != null) listener.onCheckedChanged(button, checked);

        });

    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean checked) {
        // A change made through this method also runs the switch listener, which updates the label
        // and notifies the listener; setting the current state again does nothing.
        switchCompat.setChecked(checked);
    }

    public boolean isSwitchOn() {
        return switchCompat.isChecked();
    }

}
