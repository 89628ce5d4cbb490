/*
 * A seek bar whose constructor installs its own change listener, which forwards callbacks to the
 * listener given through setListener and can throttle progress updates. The shorter constructors
 * chain to the three-argument one, so the wrapper is always installed. Calling
 * setOnSeekBarChangeListener directly would replace the wrapper and bypass both forwarding and
 * throttling.
 */
package am.doit.dohome.strip.widget.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class StripSeekBar extends AppCompatSeekBar {

    private SeekBar.OnSeekBarChangeListener listener;
    private long lastSendTime = 0;
    private static final int DELAY_INTERVAL = 150;
    private boolean useDelay = false;

    public StripSeekBar(Context context){
        this(context, null);
    }

    public StripSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setListener(OnSeekBarChangeListener changeListener){
        listener = changeListener;
    }

    public StripSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With useDelay on, a change is forwarded only if more than 150 ms have passed
                // since the last forwarded change. Example: after a send at 1000, a change at 1150
                // is dropped and one at 1151 is sent. Dropped values are not replayed.
                if(!useDelay || (System.currentTimeMillis() - lastSendTime > DELAY_INTERVAL)) {
                    lastSendTime = System.currentTimeMillis();
                    if (listener != null)
                        listener.onProgressChanged(StripSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null)
                    listener.onStartTrackingTouch(StripSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null)
                    listener.onStopTrackingTouch(StripSeekBar.this);
            }
        });
    }

    public void setUseDelay(boolean use){
        useDelay = use;
    }
}
