/*
 * Reuses the color page but, after the base setup has picked its starting style, hides the RGB
 * swatch, switches the picker to the CCT ring and loads classic CCT swatches.
 */
package am.doit.dohome.strip.page.adjust.color;

import am.doit.dohome.strip.widget.color.StripColor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

public class ColorCctFragment extends ColorFragment {

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb.colorRgbView.setVisibility(View.INVISIBLE);
        vb.colorPickerView.changePickStyle(StripColor.ColorStyle.CCT_RING);
        vb.cscvClassic.loadColor(StripColor.classic_cct);
    }

}
