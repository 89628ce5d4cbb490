/*
 * A horizontal radio group of four inflated buttons, one per lighting effect, that translates
 * between button ids and the RgbEffect integer codes 0 to 3. setCheck maps a code to a button, and
 * getRgbEffect maps the checked button back to a code. The checked-change listener forwards the
 * code to the single registered OnRgbEffectViewListener. Any id other than the disco, gd or rh
 * buttons reads as RE_JD, and so does having no selection.
 */
package am.doit.dohome.strip.widget;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class RgbEffectView extends RadioGroup {

    /**
     * Integer codes that setCheck takes and that getRgbEffect and the listener report; they are
     * compared as plain ints.
     */
    public @interface RgbEffect {
        int RE_JD = 0;
        int RE_RH = 1;
        int RE_GD = 2;
        int RE_DISCO = 3;
    }

    private OnRgbEffectViewListener onRgbEffectViewListener;

    public void setRgbEffectViewListener(OnRgbEffectViewListener rgbEffectViewListener) {
        onRgbEffectViewListener = rgbEffectViewListener;
    }

    public RgbEffectView(Context context) {
        this(context, null);
    }

    public RgbEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.view_cs_background));
        // These padding values and the margins below are raw pixels and are not density-scaled.
        setPadding(0, 14, 0, 14);

        // Width 0 with weight 1 splits the row into four equal columns; the same params object is
        // set on all four buttons.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.topMargin = 2;
        params.bottomMargin = 2;
        params.gravity = Gravity.CENTER;

        // Each button is inflated without a parent and given a fixed id, which is what the
        // listener and getRgbEffect match on.
        RadioButton jd = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button, null, false);
        jd.setLayoutParams(params);
        jd.setText(R.string.streaming_classic);
        jd.setId(R.id.rgb_jd);
        addView(jd);
        RadioButton rh = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button, null, false);
        rh.setLayoutParams(params);
        rh.setText(R.string.streaming_soft);
        rh.setId(R.id.rgb_rh);
        addView(rh);
        RadioButton gd = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button, null, false);
        gd.setLayoutParams(params);
        gd.setText(R.string.streaming_dynamic);
        gd.setId(R.id.rgb_gd);
        addView(gd);
        RadioButton disco = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button, null, false);
        disco.setLayoutParams(params);
        disco.setText(R.string.streaming_disco);
        disco.setId(R.id.rgb_disco);
        addView(disco);
        // This runs before the listener is attached, so the default selection is not reported.
        setCheck(RgbEffect.RE_JD);

        setOnCheckedChangeListener((group, checkedId) -> {
            // Changes made while no listener is set are dropped, not queued.
            if (onRgbEffectViewListener == null) return;
            if (checkedId == R.id.rgb_disco) {
                onRgbEffectViewListener.onRgbEffectCheckedChanged(RgbEffect.RE_DISCO);
            } else if (checkedId == R.id.rgb_gd) {
                onRgbEffectViewListener.onRgbEffectCheckedChanged(RgbEffect.RE_GD);
            } else if (checkedId == R.id.rgb_rh) {
                onRgbEffectViewListener.onRgbEffectCheckedChanged(RgbEffect.RE_RH);
            } else {
                onRgbEffectViewListener.onRgbEffectCheckedChanged(RgbEffect.RE_JD);
            }
        });
    }


    /**
     * Any value other than 1 to 3, including RE_JD, selects the jd button.
     */
    public void setCheck(@RgbEffect int check) {
        switch (check) {
            case RgbEffect.RE_RH:
                check(R.id.rgb_rh);
                break;
            case RgbEffect.RE_GD:
                check(R.id.rgb_gd);
                break;
            case RgbEffect.RE_DISCO:
                check(R.id.rgb_disco);
                break;
            default:
                check(R.id.rgb_jd);
                break;
        }
    }

    public @RgbEffect
    int getRgbEffect() {
        // Returns -1 when nothing is checked, which falls through to RE_JD below.
        int id = getCheckedRadioButtonId();
        int effect = RgbEffect.RE_JD;
        if (R.id.rgb_disco == id) {
            effect = RgbEffect.RE_DISCO;
        } else if (R.id.rgb_gd == id) {
            effect = RgbEffect.RE_GD;
        } else if (R.id.rgb_rh == id) {
            effect = RgbEffect.RE_RH;
        }
        return effect;
    }

    public interface OnRgbEffectViewListener {
        void onRgbEffectCheckedChanged(int type);
    }

}
