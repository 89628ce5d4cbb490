/*
 * Bottom sheet for creating or editing one alarm. newInstance passes an existing alarm as an
 * argument; without one, onCreate builds a new alarm at the current hour and minute. onViewCreated
 * fills the hour and minute wheels and the switch from that alarm and wires the buttons: confirm
 * and delete post the alarm to the activity-scoped SelectAlarmViewModel, where AlarmFragment picks
 * it up, then close the sheet. Repeat days are read from weeksChanged on the activity-scoped
 * SelectWeekModel, which this sheet also posts to when it opens.
 */
package am.doit.dohome.strip.page.timer.alarm;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.FragmentSelectTimeBinding;
import am.doit.dohome.strip.page.base.BaseBottomSheetDialogFragment;
import am.doit.dohome.strip.viewmodel.SelectAlarmViewModel;
import am.doit.dohome.strip.viewmodel.SelectWeekModel;
import am.doit.dohome.strip.widget.dialog.AppConfirmPopupView;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.garritia.train.data.alarm.Alarm;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

public class SelectTimeFragment extends BaseBottomSheetDialogFragment<FragmentSelectTimeBinding> {

    private static final String TAG = "fgt.s.t";


    /**
     * Activity-scoped, so a weeksChanged value posted from any screen of the same activity updates
     * this sheet.
     */
    private SelectWeekModel weekModel;
    /**
     * The alarm being edited; changes are made on it directly and it is posted as is on confirm or
     * delete.
     */
    private Alarm alarm = null;

    public static SelectTimeFragment newInstance(Alarm alarm) {
        SelectTimeFragment fragment = new SelectTimeFragment();
        // With no alarm no arguments are set, which onCreate treats as a new alarm.
        if (alarm != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("Alarm", alarm);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected FragmentSelectTimeBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentSelectTimeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weekModel = getActivityViewModel(SelectWeekModel.class);

        if (getArguments() != null) {
            alarm = getArguments().getParcelable("Alarm");
        }
        // Example: opened at 18:05 with no alarm, the new alarm starts at hour 18, minute 5.
        if (alarm == null) {
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            alarm = new Alarm(hour, minute);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar transparent and navigation bar white while the sheet shows; applied again on
        // each resume.
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white).autoDarkModeEnable(false).init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pickers are set up before their positions are set from the alarm further down, because
        // initHourPicker resets the hour to position 0.
        disableDrag();
        initHourPicker();
        initMinutePicker();

        // Cancel posts nothing, so the list keeps the alarm unchanged.
        compositeDisposable.add(RxView.clicks(vb.btnCancel).throttleFirst(500, TimeUnit.MILLISECONDS).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(unit -> {
            dismiss();
        }));

        compositeDisposable.add(RxView.clicks(vb.btnConfirm).throttleFirst(500, TimeUnit.MILLISECONDS).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(unit -> {
            // Confirming enables the alarm. Wheel positions equal values because both adapters
            // start at 0, e.g. position 7 is hour 7.
            alarm.setEnable(true);
            alarm.setHour(vb.pickerHour.getSelectedPosition());
            alarm.setMinute(vb.pickerMinute.getSelectedPosition());
            SelectAlarmViewModel model = getActivityViewModel(SelectAlarmViewModel.class);
            // postValue hands the alarm over on the main thread; AlarmFragment's observer appends
            // or replaces it according to its state.
            model.alarmChanged.postValue(alarm);
            dismiss();
        }));

        compositeDisposable.add(RxView.clicks(vb.alarmWeekView).throttleFirst(500, TimeUnit.MILLISECONDS).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(unit -> {
            // The day picker opens as a child of this sheet and starts from the alarm's current
            // days.
            SelectWeekFragment.newInstance(alarm.getWeeks()).show(getChildFragmentManager(), "14_weeks");
        }));

        compositeDisposable.add(RxView.clicks(vb.btnDelete).throttleFirst(500, TimeUnit.MILLISECONDS).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(unit -> {
            // The confirm popup cannot be closed by back or an outside touch; only its buttons
            // close it.
            new XPopup.Builder(requireContext()).isViewMode(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new AppConfirmPopupView(requireContext())
                    .configContent(getString(R.string.delete_it), "")
                    .configCancelButton(getString(R.string.cancel), null)
                    .configCommitButton(getString(R.string.delete), () -> {
                        // Marking DELETE makes AlarmFragment replace the entry and then leave it
                        // out of storage.
                        alarm.setState(Alarm.STATE.DELETE);
                        SelectAlarmViewModel model = getActivityViewModel(SelectAlarmViewModel.class);
                        model.alarmChanged.postValue(alarm);
                        dismiss();
                    }))
                    .show();
        }));

        // Each days value is copied into the alarm and the label is rebuilt with the same
        // formatter the list uses.
        weekModel.weeksChanged.observe(getViewLifecycleOwner(), weeks -> {
            alarm.setWeeks(weeks);
            vb.alarmWeekView.setText(AlarmFragment.alarmFormatContent(requireContext(), alarm));
        });
        vb.alarmSwitchView.setChecked(alarm.isOn());
        vb.alarmSwitchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the open flag changes here; it reaches the list on confirm.
            alarm.setOpen(isChecked);
        });
        vb.pickerHour.setSelectedPosition(alarm.getHour());
        vb.pickerMinute.setSelectedPosition(alarm.getMinute());

        // Delete appears only when AlarmFragment opened the sheet with an EDIT-state copy.
        vb.btnDelete.setVisibility(alarm.isEditState() ? View.VISIBLE : View.GONE);
        // Posting the alarm's own days runs the observer above, which fills the repeat label on
        // open.
        weekModel.weeksChanged.postValue(alarm.getWeeks());
    }


    private void initHourPicker() {
        // Hours 0 to 23, each shown as the number followed by the hour label.
        vb.pickerHour.setAdapter(new NumericWheelAdapter(0, 23));
        vb.pickerHour.setSelectedPosition(0);
        vb.pickerHour.setFormatter((pickerView, index, value) -> String.valueOf(value) + " " + getString(R.string.hour));
        vb.pickerHour.setCenterDecoration(new DefaultCenterDecoration(requireContext())
                .setLineColor(Color.TRANSPARENT).setLineWidth(0).setDrawable(getResources().getColor(R.color.picker_view_decoration_center_drawable_color)));
    }

    private void initMinutePicker() {
        // Minutes 0 to 59, labeled the same way; the start position is set in onViewCreated from
        // the alarm.
        vb.pickerMinute.setAdapter(new NumericWheelAdapter(0, 59));
        vb.pickerMinute.setFormatter((pickerView, index, value) -> String.valueOf(value) + " " + getString(R.string.minute));
        vb.pickerMinute.setCenterDecoration(new DefaultCenterDecoration(requireContext())
                .setLineColor(Color.TRANSPARENT).setLineWidth(0).setDrawable(getResources().getColor(R.color.picker_view_decoration_center_drawable_color)));
    }
}
