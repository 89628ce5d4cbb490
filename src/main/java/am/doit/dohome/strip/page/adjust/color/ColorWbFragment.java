/*
 * Turns the inherited color page into a white-balance page. Once the parent has built the view, it
 * hides the RGB view, switches the picker to the white-balance ring and loads the classic
 * white-balance presets.
 */
package am.doit.dohome.strip.page.adjust.color;

import am.doit.dohome.strip.databinding.FragmentColorBinding;
import am.doit.dohome.strip.widget.color.StripColor;

import android.os.Bundle;
import android.view.View;

public class ColorWbFragment extends ColorFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb.colorRgbView.setVisibility(View.INVISIBLE);
        vb.colorPickerView.changePickStyle(StripColor.ColorStyle.WB_RING);
        vb.cscvClassic.loadColor(StripColor.classic_wb);
    }
}
