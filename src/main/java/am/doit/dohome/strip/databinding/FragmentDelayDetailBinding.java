/*
 * Binds the delay detail layout, a ConstraintLayout root, to ten typed children: two labeled
 * switches, cancel, confirm and delete buttons, three dividers, and hour and minute number
 * pickers. inflate builds the view tree, optionally attaches it, and always ends in bind; bind can
 * also be called directly on a root inflated elsewhere. Because bind either fills every field or
 * throws, code holding a binding can use any field without null checks.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.LabelSwitchView;
import am.doit.dohome.strip.widget.PickerNumberView;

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

public final class FragmentDelayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelSwitchView alarmSwitchView;

  @NonNull
  public final LabelSwitchView aswEnabel;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnDelete;

  /**
   * The dividers are required just like the buttons: if any of the three is absent from the
   * layout, bind throws.
   */
  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final MaterialDivider materialDivider1;

  @NonNull
  public final MaterialDivider materialDivider2;

  @NonNull
  public final PickerNumberView pickerHour;

  @NonNull
  public final PickerNumberView pickerMinute;

  private FragmentDelayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelSwitchView alarmSwitchView, @NonNull LabelSwitchView aswEnabel,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnDelete, @NonNull MaterialDivider materialDivider,
      @NonNull MaterialDivider materialDivider1, @NonNull MaterialDivider materialDivider2,
      @NonNull PickerNumberView pickerHour, @NonNull PickerNumberView pickerMinute) {
    this.rootView = rootView;
    this.alarmSwitchView = alarmSwitchView;
    this.aswEnabel = aswEnabel;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.materialDivider = materialDivider;
    this.materialDivider1 = materialDivider1;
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
  public static FragmentDelayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root unattached even when parent is non-null; parent supplies only
    // layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_delay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelayDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups, so at the break it names the one that
    // failed, and the lookups after it are skipped.
    missingId: {
      id = R.id.alarm_switch_view;
      LabelSwitchView alarmSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (alarmSwitchView == null) {
        break missingId;
      }

      id = R.id.asw_enabel;
      LabelSwitchView aswEnabel = ViewBindings.findChildViewById(rootView, id);
      if (aswEnabel == null) {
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

      id = R.id.material_divider1;
      MaterialDivider materialDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider1 == null) {
        break missingId;
      }

      id = R.id.material_divider2;
      MaterialDivider materialDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider2 == null) {
        break missingId;
      }

      // For example, with both switches, the three buttons and all three dividers present but
      // picker_hour missing, eight lookups succeed, id becomes R.id.picker_hour, and picker_minute
      // is never searched before the exception is thrown.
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

      // All ten children are non-null here. Only the cast of rootView to ConstraintLayout remains,
      // and a root of another view type throws ClassCastException.
      return new FragmentDelayDetailBinding((ConstraintLayout) rootView, alarmSwitchView,
          aswEnabel, btnCancel, btnConfirm, btnDelete, materialDivider, materialDivider1,
          materialDivider2, pickerHour, pickerMinute);
    }
    // The thrown NullPointerException carries the resource name of the missing ID, such as
    // picker_hour in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
