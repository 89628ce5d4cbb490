/*
 * Lets the user pick which of seven weekdays are selected and hands the result back to the host
 * activity. An int received through the arguments is turned into seven checked flags by an Alarm,
 * and those flags seed seven checkable views. Each view flips its own checked state when tapped.
 * On confirm, the seven states are packed back through a new Alarm, and the packed int is posted
 * to the activity-scoped SelectWeekModel before the sheet closes.
 */
package am.doit.dohome.strip.page.timer.alarm;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.FragmentSelectWeekBinding;
import am.doit.dohome.strip.page.base.BaseBottomSheetDialogFragment;
import am.doit.dohome.strip.viewmodel.SelectWeekModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.garritia.train.data.alarm.Alarm;

import java.util.concurrent.TimeUnit;

public class SelectWeekFragment extends BaseBottomSheetDialogFragment<FragmentSelectWeekBinding> {
    private static final String TAG = "fgt.s.t";

    /**
     * Incoming selection, used only to seed the checkboxes in onViewCreated; the confirmed result
     * is rebuilt from the views, not from this field.
     */
    private int weeks = 0;
    private static final String BUNDLE_WEEK = "week";
    /**
     * Stores the selection in the arguments so it survives fragment recreation; onCreate reads it
     * back under the same key.
     */
    public static SelectWeekFragment newInstance(int week) {
        SelectWeekFragment fragment = new SelectWeekFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_WEEK, week);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentSelectWeekBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSelectWeekBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so a missing value seeds every day as
            // whatever Alarm makes of 0.
            weeks = getArguments().getInt(BUNDLE_WEEK);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(false)
                .init();
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        disableDrag();

        // throttleFirst passes the first click and drops the rest for 500 ms, so a double tap
        // posts and dismisses only once; AutoDispose ends the subscription at ON_DESTROY.
        compositeDisposable.add(RxView.clicks(vb.btnConfirm)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    // The flags are passed in order 1 to 7, the same order the views are seeded
                    // from below, so ctvWeekN keeps the same position in both directions.
                    Alarm alarm = new Alarm(vb.ctvWeek1.isChecked(),
                            vb.ctvWeek2.isChecked(),
                            vb.ctvWeek3.isChecked(),
                            vb.ctvWeek4.isChecked(),
                            vb.ctvWeek5.isChecked(),
                            vb.ctvWeek6.isChecked(),
                            vb.ctvWeek7.isChecked());
                    // Scoped to the activity so the host sees the value after this sheet is gone;
                    // postValue hands the value to the main thread later, so it can arrive after
                    // dismiss has run.
                    SelectWeekModel model = getActivityViewModel(SelectWeekModel.class);
                    model.weeksChanged.postValue(alarm.getWeeks());
                    dismiss();
                }));
        compositeDisposable.add(RxView.clicks(vb.ctvWeek1)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    // The view's checked state is flipped here by hand; with the throttle, two
                    // taps within 500 ms toggle only once instead of cancelling out.
                    vb.ctvWeek1.setChecked(!vb.ctvWeek1.isChecked());
                }));

        compositeDisposable.add(RxView.clicks(vb.ctvWeek2)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    vb.ctvWeek2.setChecked(!vb.ctvWeek2.isChecked());
                }));
        compositeDisposable.add(RxView.clicks(vb.ctvWeek3)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    vb.ctvWeek3.setChecked(!vb.ctvWeek3.isChecked());
                }));
        compositeDisposable.add(RxView.clicks(vb.ctvWeek4)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    vb.ctvWeek4.setChecked(!vb.ctvWeek4.isChecked());
                }));
        compositeDisposable.add(RxView.clicks(vb.ctvWeek5)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    vb.ctvWeek5.setChecked(!vb.ctvWeek5.isChecked());
                }));
        compositeDisposable.add(RxView.clicks(vb.ctvWeek6)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    vb.ctvWeek6.setChecked(!vb.ctvWeek6.isChecked());
                }));
        compositeDisposable.add(RxView.clicks(vb.ctvWeek7)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    vb.ctvWeek7.setChecked(!vb.ctvWeek7.isChecked());
                }));


        // Seeding comes after listener setup, but setChecked does not produce click events, so it
        // does not trigger the toggle handlers.
        Alarm alarm = new Alarm();
        alarm.setWeeks(weeks);
        vb.ctvWeek1.setChecked(alarm.isWeek1());
        vb.ctvWeek2.setChecked(alarm.isWeek2());
        vb.ctvWeek3.setChecked(alarm.isWeek3());
        vb.ctvWeek4.setChecked(alarm.isWeek4());
        vb.ctvWeek5.setChecked(alarm.isWeek5());
        vb.ctvWeek6.setChecked(alarm.isWeek6());
        vb.ctvWeek7.setChecked(alarm.isWeek7());
    }
}
