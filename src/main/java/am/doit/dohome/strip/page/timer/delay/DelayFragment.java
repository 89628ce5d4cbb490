/*
 * Shows the current delay as either an add button or a detail row with an enable switch, and opens
 * DelayDetailFragment to create or edit it. The dialog's result arrives through
 * DelayVM.delayChanged. A non-null value is stored, sent to the device through StripManager and
 * redrawn. A null value removes the stored delay, first sending it disabled if it was enabled.
 * Toggling the switch changes only the enable flag and sends the result.
 */
package am.doit.dohome.strip.page.timer.delay;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.FragmentDelayBinding;
import am.doit.dohome.strip.page.base.BaseFragment;
import am.doit.dohome.strip.service.StripManager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.garritia.train.data.delay.Delay;

import java.util.concurrent.TimeUnit;

public class DelayFragment extends BaseFragment<FragmentDelayBinding> {
    private static final String TAG = "Fg.delay";
    /**
     * Last delay received from the detail dialog; null means none exists and the add button is
     * shown.
     */
    private Delay delay = null;

    @Override
    protected FragmentDelayBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDelayBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DelayVM viewModel = getActivityViewModel(DelayVM.class);
        // Observed with the view's lifecycle, so updates stop with the view; the initial null held
        // by DelayVM arrives once and just shows the add button.
        viewModel.delayChanged.observe(getViewLifecycleOwner(), delay -> {
            // A null value means delete; the device is told only when the stored delay was
            // enabled, by sending it once with enable off. The delay is cleared either way.
            if (delay == null) {
                if (this.delay != null && this.delay.isEnable()) {
                    this.delay.setEnable(false);
                    handleDelay(this.delay);
                }
                this.delay = null;
                show(this.delay);
            } else {
                // The dialog's object is adopted as is and sent whole, so hour, minute, on/off and
                // enable all reach the device together.
                this.delay = delay;
                handleDelay(delay);
                show(this.delay);
            }
        });

        // With no stored delay a switch change is ignored; otherwise only the enable flag changes
        // before resending.
        vb.scptSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (this.delay != null) {
                this.delay.setEnable(isChecked);
                handleDelay(this.delay);
                show(this.delay);
            }
        });


        compositeDisposable.add(RxView.clicks(vb.layoutDetail)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
            // Passing the stored delay opens the dialog in edit mode with delete shown.
            DelayDetailFragment.newInstance(delay).show(getChildFragmentManager(), "delay");
                }));
        compositeDisposable.add(RxView.clicks(vb.btnAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    // Null arguments open the dialog in add mode.
                    DelayDetailFragment.newInstance(null).show(getChildFragmentManager(), "delay");
                }));
    }

    /**
     * A disabled delay keeps its row but draws the time in gray instead of white.
     */
    private void show(Delay delay) {
        if (delay == null) {
            vb.layoutDetail.setVisibility(View.GONE);
            vb.btnAdd.setVisibility(View.VISIBLE);
        } else  {
            vb.btnAdd.setVisibility(View.GONE);
            vb.layoutDetail.setVisibility(View.VISIBLE);
            vb.labelName.setTextColor(delay.isEnable() ? Color.WHITE : Color.GRAY);
            vb.labelName.setText(delay.getTime());
            vb.scptSwitch.setChecked(delay.isEnable());
            String strOnOff = getString(delay.isOnOff() ? R.string.turn_on : R.string.turn_off);
            vb.labelDetail.setText(strOnOff);
        }
    }

    /**
     * Forwards the enable flag, the on/off action and the Delay's getValue result to the shared
     * StripManager instance.
     */
    private void handleDelay(Delay delay) {
        StripManager.getInstance().updateDelay(delay.isEnable(), delay.isOnOff(), delay.getValue());
    }
}
