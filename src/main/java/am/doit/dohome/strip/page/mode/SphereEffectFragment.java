/*
 * Picker page for the sphere modes. Each row shows the title string that the mode's colour id
 * indexes.
 */
package am.doit.dohome.strip.page.mode;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.Mode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SphereEffectFragment extends ModeEffectFragment {
    private String[] titles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titles = getResources().getStringArray(R.array.mode_sphere_colors);
        modes = Mode.SPHERE_MODES;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb.pickerView.setFormatter((pickerView, position, text) -> {
            Mode mode = modes[position];
            // position is the row index into modes, so mode_sphere_colors needs an entry for every
            // colour id these modes use.
            return titles[mode.getColorId()];
        });
    }
}
