/*
 * Controls a sphere's motor with one toggle button and one speed slider, and sends every change
 * through the shared StripManager instance. The button's selected state is the on/off flag, and
 * the slider's progress is always sent as the speed. Touching the slider switches the motor on: it
 * posts true to powerChanged in the activity-scoped MainViewModel and selects the button. From
 * then on, each progress change and the release send the speed with the motor on.
 */
package am.doit.dohome.strip.page.adjust.sphere;

import am.doit.dohome.strip.databinding.FragmentSphereMotorBinding;
import am.doit.dohome.strip.page.base.BaseFragment;
import am.doit.dohome.strip.service.StripManager;
import am.doit.dohome.strip.viewmodel.MainViewModel;
import am.doit.dohome.strip.widget.LabelSeekBarView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SphereMotorFragment extends BaseFragment<FragmentSphereMotorBinding> {

    @Override
    protected FragmentSphereMotorBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSphereMotorBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb.mbtStar.setOnClickListener(v -> {
            // The state is toggled before the send, so the motor receives the new state rather
            // than the old one.
            v.setSelected(!v.isSelected());
            StripManager.getInstance().updateMotor(v.isSelected(), vb.lsbvSpeed.getProgress());
        });

        vb.lsbvSpeed.setOnLabelSeekBarListener(new LabelSeekBarView.OnLabelSeekBarListener() {
            @Override
            public void onStartTrackingTouch() {
                getActivityViewModel(MainViewModel.class).powerChanged.postValue(true);
                vb.mbtStar.setSelected(true);
                StripManager.getInstance().updateMotor(true, vb.lsbvSpeed.getProgress());
            }

            @Override
            public void onSeekBarChanged(int progress) {
                StripManager.getInstance().updateMotor(true, progress);
            }

            @Override
            public void onStopTrackingTouch() {
                // On release the final slider value is sent once more, again with the motor on.
                StripManager.getInstance().updateMotor(true, vb.lsbvSpeed.getProgress());
            }
        });
    }
}
