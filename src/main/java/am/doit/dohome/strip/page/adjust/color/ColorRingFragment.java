/*
 * Shows the shared color page with the picker in ring style and classic RGB swatches, applied
 * after the base setup; resuming adds nothing beyond the base behavior.
 */
package am.doit.dohome.strip.page.adjust.color;

import am.doit.dohome.strip.widget.color.StripColor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

public class ColorRingFragment extends ColorFragment {

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb.colorPickerView.changePickStyle(StripColor.ColorStyle.COLOR_RING);
        vb.cscvClassic.loadColor(StripColor.classic_rgb);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
