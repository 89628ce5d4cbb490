/*
 * Gives typed access to the views of the fragment_select_time layout: a switch row, a week view,
 * three buttons, two dividers and two number pickers under a ConstraintLayout. Either inflate
 * method builds the tree and passes the root to bind, or bind runs on a root inflated elsewhere.
 * bind looks up all nine views by id in a fixed order and calls the private constructor only when
 * each was found; on the first miss it throws with that view's resource name. The fields are final
 * and fixed at bind time.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.LabelSwitchView;
import am.doit.dohome.strip.widget.PickerNumberView;
import am.doit.dohome.strip.widget.alarm.AlarmWeekView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentSelectTimeBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LabelSwitchView alarmSwitchView;

    /**
     * A project view type from the alarm widget package, bound by id like the rest.
     */
    @NonNull
    public final AlarmWeekView alarmWeekView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialButton btnDelete;

    /**
     * The two dividers are the same type and differ only by id, so swapping their ids in the
     * layout would swap these fields without any error.
     */
    @NonNull
    public final MaterialDivider materialDivider;

    @NonNull
    public final MaterialDivider materialDivider2;

    @NonNull
    public final PickerNumberView pickerHour;

    @NonNull
    public final PickerNumberView pickerMinute;

    /**
     * Only bind calls this, so every argument has already been found.
     */
    private FragmentSelectTimeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LabelSwitchView alarmSwitchView,
        @NonNull AlarmWeekView alarmWeekView,
        @NonNull MaterialButton btnCancel,
        @NonNull MaterialButton btnConfirm,
        @NonNull MaterialButton btnDelete,
        @NonNull MaterialDivider materialDivider,
        @NonNull MaterialDivider materialDivider2,
        @NonNull PickerNumberView pickerHour,
        @NonNull PickerNumberView pickerMinute
    ) {
        this.rootView = rootView;
        this.alarmSwitchView = alarmSwitchView;
        this.alarmWeekView = alarmWeekView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.materialDivider = materialDivider;
        this.materialDivider2 = materialDivider2;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout params apply and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root for bind; attaching
        // follows through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectTimeBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the id of a failed lookup survives the break.
        int id;
        // A null lookup breaks out here and skips the constructor. Checks follow field order, so
        // if both btn_delete and picker_minute are missing, only btn_delete is reported.
        missingId: {
            id = R.id.alarm_switch_view;
            // findChildViewById searches below rootView and casts to the declared type; a view
            // with this id but of another class fails with ClassCastException instead.
            LabelSwitchView alarmSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (alarmSwitchView == null) {
                break missingId;
            }

            id = R.id.alarm_week_view;
            AlarmWeekView alarmWeekView = ViewBindings.findChildViewById(rootView, id);
            if (alarmWeekView == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.material_divider;
            MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider == null) {
                break missingId;
            }

            id = R.id.material_divider2;
            MaterialDivider materialDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider2 == null) {
                break missingId;
            }

            id = R.id.picker_hour;
            PickerNumberView pickerHour = ViewBindings.findChildViewById(rootView, id);
            if (pickerHour == null) {
                break missingId;
            }

            id = R.id.picker_minute;
            PickerNumberView pickerMinute = ViewBindings.findChildViewById(rootView, id);
            if (pickerMinute == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeeded; the cast requires a ConstraintLayout
            // root.
            return new FragmentSelectTimeBinding((ConstraintLayout) rootView, alarmSwitchView,
                alarmWeekView, btnCancel, btnConfirm, btnDelete, materialDivider, materialDivider2,
                pickerHour, pickerMinute);
        }
        // The int id becomes its full package:id/name form, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
