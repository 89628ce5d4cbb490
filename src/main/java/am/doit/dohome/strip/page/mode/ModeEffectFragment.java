/*
 * Shows a wheel picker over an array of modes and publishes the picked mode to a view model
 * obtained from the hosting activity. Subclasses must assign modes in onCreate. onViewCreated then
 * styles the picker, wires the selection listener and sizes a numeric adapter to that array.
 * onResume turns the wheel back to the last picked position.
 */
package am.doit.dohome.strip.page.mode;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.Mode;
import am.doit.dohome.strip.databinding.FragmentModeEffectBinding;
import am.doit.dohome.strip.page.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

public class ModeEffectFragment extends BaseFragment<FragmentModeEffectBinding> {
    protected ModeVM modeVM;

    /**
     * Last picked index, put back onto the wheel in onResume.
     */
    protected int position = 0;
    protected Mode[] modes = null;

    @Override
    protected FragmentModeEffectBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentModeEffectBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        modeVM = getActivityViewModel(ModeVM.class);
        // A 5 dp side margin for the centre decoration, converted to pixels.
        final int dividerHeight = Util.dip2px(requireContext(), 5);
        final DefaultCenterDecoration decoration = new DefaultCenterDecoration(requireContext())
                .setLineColor(getResources().getColor(R.color.transparent))
                .setMargin(dividerHeight, 0, dividerHeight, 0)
                .setLineWidth(1);
        vb.pickerView.setCenterDecoration(decoration);
        String language = getResources().getConfiguration().locale.getLanguage();
        if ("zh".equals(language)) {
            vb.pickerView.setTextSize(18, 28);
        } else {
            vb.pickerView.setTextSize(16, 22);
        }
        vb.pickerView.setOnSelectedListener((pickerView, position) -> {
            this.position = position;
            // postValue hands the mode to observers on the main thread, so several quick picks may
            // reach them only as the last one.
            Mode mode = modes[vb.pickerView.getSelectedItem()];
            modeVM.modeChanged.postValue(mode);
        });
        // Items run from 0 to length - 1, one per mode, so each item value matches an array index;
        // for example, five modes give 0..4. modes must already be non-null here.
        vb.pickerView.setAdapter(new NumericWheelAdapter(0, modes.length - 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        vb.pickerView.setSelectedPosition(position);
    }
}
