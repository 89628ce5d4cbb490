/*
 * Bottom-sheet editor for a single delay: an hour and minute wheel, an on/off action switch and an
 * enable switch. A null Delay opens it in add mode, and a non-null one opens it in edit mode with
 * delete available. Confirm writes the wheel positions and switches into the Delay and posts it to
 * the activity-scoped DelayVM. Delete, after a confirmation popup, posts null instead. Both wheels
 * refuse the 0 hour 0 minute combination.
 */
package am.doit.dohome.strip.page.timer.delay;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.FragmentDelayDetailBinding;
import am.doit.dohome.strip.page.base.BaseBottomSheetDialogFragment;
import am.doit.dohome.strip.widget.dialog.AppConfirmPopupView;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.garritia.train.data.delay.Delay;

import java.util.concurrent.TimeUnit;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

public class DelayDetailFragment extends BaseBottomSheetDialogFragment<FragmentDelayDetailBinding> {

    /**
     * Null means add mode; set only from the arguments in onCreate, or created on confirm.
     */
    private Delay delay;

    /**
     * Arguments are attached only for a non-null delay, so in add mode getArguments stays null and
     * onCreate leaves delay null.
     */
    public static DelayDetailFragment newInstance(Delay delay) {
        DelayDetailFragment fragment = new DelayDetailFragment();
        if (delay != null) {
        Bundle args = new Bundle();
        args.putParcelable("delay", delay);
        fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            delay = getArguments().getParcelable("delay");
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
    protected FragmentDelayDetailBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDelayDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disableDrag();

        // Adapters must be installed before the selection is restored further down, since
        // setSelectedPosition indexes into them.
        initHourPicker();
        initMinutePicker();

        compositeDisposable.add(RxView.clicks(vb.btnCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> dismiss()));

        compositeDisposable.add(RxView.clicks(vb.btnConfirm)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    // Add mode builds a fresh Delay here rather than at open, so cancelling
                    // creates nothing.
                    if (delay == null) {
                        delay = new Delay();
                    }
                    // Both adapters start at 0, so a position equals its value: hour position 7
                    // and minute position 30 store 7 and 30.
                    delay.setHour(vb.pickerHour.getSelectedPosition());
                    delay.setMinute(vb.pickerMinute.getSelectedPosition());
                    delay.setOnOff(vb.alarmSwitchView.isSwitchOn());
                    delay.setEnable(vb.aswEnabel.isSwitchOn());
                    // DelayFragment observes this same activity-scoped LiveData, sends the delay
                    // to the device and redraws.
                    DelayVM viewModel = getActivityViewModel(DelayVM.class);
                    viewModel.delayChanged.postValue(delay);
                    dismiss();
                }));

        compositeDisposable.add(RxView.clicks(vb.btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    // The popup can't be closed by back or an outside touch, so only the cancel or
                    // delete button ends it.
                    new XPopup.Builder(requireContext())
                            .isViewMode(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                    new AppConfirmPopupView(requireContext())
                                            .configContent(getString(R.string.delete_it), "")
                                            .configCancelButton(getString(R.string.cancel), null)
                                            .configCommitButton(getString(R.string.delete), () -> {
                                                DelayVM viewModel = getActivityViewModel(DelayVM.class);
                                                // DelayFragment reads a null value as removal of its
                                                // stored delay.
                                                viewModel.delayChanged.postValue(null);//移除
                                                dismiss();
                                            }))
                            .show();
                }));


        // In add mode the enable switch is hidden, and the hour is reset to 0 while the minute
        // keeps the wheel's current position.
        if (delay == null) {
            vb.aswEnabel.setVisibility(View.GONE);
            vb.pickerHour.setSelectedPosition(0);
        } else {
            vb.aswEnabel.setVisibility(View.VISIBLE);
            vb.aswEnabel.setChecked(delay.isEnable());
            vb.alarmSwitchView.setChecked(delay.isOnOff());
            vb.pickerHour.setSelectedPosition(delay.getHour());
            vb.pickerMinute.setSelectedPosition(delay.getMinute());
        }

        // INVISIBLE keeps the divider's space in the layout, while GONE removes the delete button
        // entirely.
        vb.materialDivider.setVisibility(delay == null ? View.INVISIBLE : View.VISIBLE);
        vb.btnDelete.setVisibility(delay == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets up the hour wheel as 0 to 23 with a unit suffix and a transparent centre line. Its
     * listener keeps the pair away from zero: landing on hour 0 while the minute is 0 moves the
     * minute to 1, giving 0 h 1 min.
     */
    private void initHourPicker() {
        // 0-23
        vb.pickerHour.setAdapter(new NumericWheelAdapter(0, 23));
        // 默认选中0
        vb.pickerHour.setSelectedPosition(0);

        // 设置格式化字符串
        vb.pickerHour.setFormatter((parent, adapter, sequence) -> sequence + " " + getString(R.string.hour));

        // 设置中间区域的分割线
        vb.pickerHour.setCenterDecoration(new DefaultCenterDecoration(this.requireContext())
                .setLineColor(Color.TRANSPARENT)
                .setLineWidth(0f)
                .setDrawable(getResources().getColor(R.color.picker_view_decoration_center_drawable_color)));

        // 设置选中的监听
        vb.pickerHour.setOnSelectedListener((parent, position) -> {
            // 判断是否选中了0点
            if (position == 0) {
                // 选中了0点,还需要判断分钟是否选中了0
                if (vb.pickerMinute.getSelectedPosition() == 0) {
                    // 选中了0点0分,此时设置分钟为1
                    vb.pickerMinute.setSelectedPosition(1);
                }
            }
        });
    }

    /**
     * Mirrors the hour wheel for 0 to 59 but sets no default position. With hour 0, landing the
     * minute on 0 pushes it to 1, so the shortest choosable delay is 0 hours 1 minute.
     */
    private void initMinutePicker() {
        // 0-59
        vb.pickerMinute.setAdapter(new NumericWheelAdapter(0, 59));

        // 设置格式化器
        vb.pickerMinute.setFormatter((parent, adapter, sequence) -> sequence + " " + getString(R.string.minute));

        // 设置中间区域的分割线
        vb.pickerMinute.setCenterDecoration(new DefaultCenterDecoration(this.requireContext())
                .setLineColor(Color.TRANSPARENT)
                .setLineWidth(0f)
                .setDrawable(getResources().getColor(R.color.picker_view_decoration_center_drawable_color)));

        // 设置选中的监听
        vb.pickerMinute.setOnSelectedListener((parent, position) -> {
            // 判断是否选中了0点
            if (vb.pickerHour.getSelectedPosition() == 0) {
                // 选中了0点,还需要判断分钟是否选中了0
                if (position == 0) {
                    // 选中了0点0分,此时设置分钟为1
                    vb.pickerMinute.setSelectedPosition(1);
                }
            }
        });
    }
}
