/*
 * Lets the user adjust a color with three sliders and returns it to the caller. The starting color
 * arrives in the EXTRA_VALUE extra; onCreate splits it into the red, green and blue fields and
 * seeds the sliders and labels from them. Each user move of a slider writes its channel field and
 * calls update, which redraws the preview and labels and sends the opaque color to StripManager at
 * once. On back, the same three fields are packed into an opaque color and set as the result
 * before the activity finishes.
 */
package am.doit.dohome.strip.page.rgb;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.ActivityRgbColorBinding;
import am.doit.dohome.strip.page.base.BaseActivity;
import am.doit.dohome.strip.service.StripManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.SeekBar;

public class RgbColorActivity extends BaseActivity<ActivityRgbColorBinding> {

    /**
     * Key used both for the incoming starting color and for the outgoing result.
     */
    public static final String EXTRA_VALUE = "extra_value";

    private static final String TAG = "Act.rgb";

    /**
     * Channel values that update and onBackPressed rebuild the color from; the incoming color's
     * alpha is not kept in them.
     */
    private int red = 0;
    private int green = 0;
    private int blue = 0;

    @Override
    protected ActivityRgbColorBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRgbColorBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.title_rgb_adjust);

        // With no extra the color is 0, so all three channels start at 0. Example: 0xFF3366CC
        // gives red 51, green 102 and blue 204.
        int color = getIntent().getIntExtra(EXTRA_VALUE, 0);
        this.red = Color.red(color);
        this.green = Color.green(color);
        this.blue = Color.blue(color);

        // The preview shows the incoming value as given, alpha included, until the first update
        // draws it fully opaque.
        vb.viewColor.setBackgroundColor(color);

        vb.textviewRed.setText(String.valueOf(red));
        vb.seekbarRed.setUseDelay(true);
        vb.seekbarRed.setProgress(this.red);
        vb.seekbarRed.setListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only moves made by the user count, so the setProgress call during setup triggers
                // neither update nor a push to the strip.
                if (fromUser) {
                    red = progress;
                    update();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reads the final position when the finger lifts and runs update again, so the
                // value at release reaches update.
                red = seekBar.getProgress();
                update();
            }
        });


        vb.textviewGreen.setText(String.valueOf(green));
        vb.seekbarGreen.setUseDelay(true);
        vb.seekbarGreen.setProgress(this.green);
        vb.seekbarGreen.setListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    green = progress;
                    update();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                green = seekBar.getProgress();
                update();
            }
        });


        vb.textviewBlue.setText(String.valueOf(blue));
        vb.seekbarBlue.setUseDelay(true);
        vb.seekbarBlue.setProgress(this.blue);
        vb.seekbarBlue.setListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    blue = progress;
                    update();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                blue = seekBar.getProgress();
                update();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Alpha is forced to 255, matching what update sends. The result is set before
        // super.onBackPressed, which finishes the activity.
        int color = Color.argb(255, red, green, blue);
        // The launching intent is reused as the result, so it carries back the same key with the
        // new value.
        Intent intent = getIntent();
        intent.putExtra(EXTRA_VALUE, color);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    private void update() {
        int color = Color.argb(255, red, green, blue);
        vb.viewColor.setBackgroundColor(color);

        vb.textviewRed.setText(String.valueOf(red));

        vb.textviewGreen.setText(String.valueOf(green));

        vb.textviewBlue.setText(String.valueOf(blue));

        // Every slider change goes to the strip immediately, not only when the screen closes.
        StripManager.getInstance().updateColor(color);
    }
}
