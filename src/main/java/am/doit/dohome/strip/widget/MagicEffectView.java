/*
 * Horizontal radio group of four equally wide effect buttons whose selection is exchanged as
 * MagicEffect constants 0–3. The constructor inflates each button from a shared layout, gives it a
 * fixed id, adds it, and then checks the first one. setCheck maps a constant to a button id, and
 * getMagicEffect and the group's change listener map the checked id back to a constant. An unknown
 * constant, or a state with no button checked, falls back to ME_JD.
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

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MagicEffectView extends RadioGroup {

    public interface OnMagicEffectViewListener {
        void onMagicEffectCheckedChanged(@MagicEffect int magicEffect);
    }

    /**
     * Source-only IntDef: lint checks the annotation, but the values are plain ints at runtime.
     */
    @IntDef({MagicEffect.ME_JD, MagicEffect.ME_GD, MagicEffect.ME_NL, MagicEffect.ME_PP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MagicEffect {

        int ME_JD = 0;
        int ME_GD = 1;
        int ME_NL = 2;
        int ME_PP = 3;

    }

    private OnMagicEffectViewListener onMagicEffectViewListener;

    public void setMagicEffectViewListener(OnMagicEffectViewListener onMagicEffectViewListener) {
        this.onMagicEffectViewListener = onMagicEffectViewListener;
    }

    public MagicEffectView(Context context) {
        this(context, null);
    }

    public MagicEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(RadioGroup.HORIZONTAL);

        int color = getResources().getColor(R.color.view_cs_background);

        setBackgroundColor(color);

        // This padding and the margins below are raw pixels, not dp.
        setPadding(0, 14, 0, 14);

        // Width 0 with weight 1 splits the row evenly among the buttons; all four share this one
        // params object.
        LayoutParams lp = new LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F
        );

        lp.topMargin = 2;
        lp.bottomMargin = 2;
        lp.gravity = Gravity.CENTER;

        // Inflated with a null parent, so the button layout's root params are not applied;
        // setLayoutParams supplies them instead.
        RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button, null, false);
        radioButton.setLayoutParams(lp);
        radioButton.setText(R.string.streaming_classic1);
        radioButton.setId(R.id.magic_jd);
        addView(radioButton);

        radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button, null, false);
        radioButton.setLayoutParams(lp);
        radioButton.setText(R.string.streaming_soft1);
        radioButton.setId(R.id.magic_gd);
        addView(radioButton);

        radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button, null, false);
        radioButton.setLayoutParams(lp);
        radioButton.setText(R.string.streaming_dynamic1);
        radioButton.setId(R.id.magic_nl);
        addView(radioButton);

        radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button, null, false);
        radioButton.setLayoutParams(lp);
        radioButton.setText(R.string.streaming_disco1);
        radioButton.setId(R.id.magic_pp);
        addView(radioButton);

        // Runs before the change listener is set, so this initial check notifies no one.
        setCheck(MagicEffect.ME_JD);

        setOnCheckedChangeListener((group, checkedId) -> {
            // Changes made while no listener is set are not reported later.
            if (onMagicEffectViewListener == null) return;

            if (checkedId == R.id.magic_pp) {
                onMagicEffectViewListener.onMagicEffectCheckedChanged(MagicEffect.ME_PP);
            } else if (checkedId == R.id.magic_nl) {
                onMagicEffectViewListener.onMagicEffectCheckedChanged(MagicEffect.ME_NL);
            } else if (checkedId == R.id.magic_gd) {
                onMagicEffectViewListener.onMagicEffectCheckedChanged(MagicEffect.ME_GD);
            } else {
                onMagicEffectViewListener.onMagicEffectCheckedChanged(MagicEffect.ME_JD);
            }

        });

    }

    public void setCheck(@MagicEffect int magicEffect) {
        switch (magicEffect) {
            // Placed first but matches only values that no case names, ME_JD among them.
            default:
                check(R.id.magic_jd);
                break;
            case MagicEffect.ME_GD:
                check(R.id.magic_gd);
                break;
            case MagicEffect.ME_NL:
                check(R.id.magic_nl);
                break;
            case MagicEffect.ME_PP:
                check(R.id.magic_pp);
                break;
        }
    }

    @MagicEffect
    public int getMagicEffect() {

        @MagicEffect int result = MagicEffect.ME_JD;

        // Returns -1 when nothing is checked, which lands in the ME_JD branch.
        int checkedRadioButtonId = getCheckedRadioButtonId();

        if (R.id.magic_pp == checkedRadioButtonId) {
            result = MagicEffect.ME_PP;
        } else if (R.id.magic_nl == checkedRadioButtonId) {
            result = MagicEffect.ME_NL;
        } else if (R.id.magic_gd == checkedRadioButtonId) {
            result = MagicEffect.ME_GD;
        } else {
            result = MagicEffect.ME_JD;
        }

        return result;

    }

}
