/*
 * A labelled slider row made of a title taken from the sblvLabel attribute, a percentage text and
 * a StripSeekBar. The bar's raw progress is shifted up by one wherever it meets the outside, so
 * raw 0 is shown and returned as 1; getProgress and setProgress both use this shifted value. Touch
 * events from the bar are relayed to one optional OnSeekBarChangeListener after the label is
 * updated.
 */
package am.doit.dohome.strip.widget;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.extension.StripSeekBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

public class SeekBarLabelView extends ConstraintLayout {
    private String title;
    private TextView labelValue;
    private StripSeekBar seekBar;
    /**
     * In onProgressChanged this receives the bar's raw, unshifted progress.
     */
    private OnSeekBarChangeListener listener;

    public void setOnSeekBarLabelViewChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public SeekBarLabelView(Context context) {
        this(context, null);
    }

    public SeekBarLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SeekBarLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates the layout into this view before the attributes are read; the child views are
        // looked up later, in onFinishInflate.
        inflate(context, R.layout.seekbar_label_value, this);
        initAttrs(attrs, defStyleAttr);
        setBackgroundColor(getResources().getColor(R.color.view_cs_background));
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SeekBarLabelView, defStyleAttr, 0);
        title = array.getString(R.styleable.SeekBarLabelView_sblvLabel);
        array.recycle();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((TextView) findViewById(R.id.label_name)).setText(title);
        labelValue = findViewById(R.id.label_value);
        // getProgress, setProgress and setUseDelay all use this field, so they depend on
        // onFinishInflate having run.
        seekBar = findViewById(R.id.seekbar);
        seekBar.setListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; setProgress writes the label itself.
                // Example: raw progress 49 shows as 50%.
                if (fromUser) {
                    labelValue.setText(String.format(Locale.getDefault(), "%d%%", progress + 1));
                    if (listener != null) listener.onProgressChanged(seekBar, progress, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Rewrites the label from the final position when the drag ends.
                int progress = seekBar.getProgress() + 1;
                labelValue.setText(String.format(Locale.getDefault(), "%d%%", progress));
                if (listener != null) listener.onStopTrackingTouch(seekBar);
            }
        });
    }


    public int getProgress() {
        return seekBar.getProgress() + 1;
    }

    /**
     * Takes the displayed value, as getProgress gives it, so the bar is set to progress - 1.
     */
    public void setProgress(int progress) {
        seekBar.setProgress(progress - 1);
        labelValue.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }

    public void setUseDelay(boolean useDelay) {
        seekBar.setUseDelay(useDelay);
    }
}
