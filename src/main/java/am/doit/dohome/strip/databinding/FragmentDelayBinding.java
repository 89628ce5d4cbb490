/*
 * Binds the delay fragment layout to its add button, a name label, a detail label, a nested
 * ConstraintLayout and a switch. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. bind fails fast with an exception naming the first absent child, and on
 * success getRoot returns the ConstraintLayout that was searched.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentDelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final TextView labelDetail;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final SwitchCompat scptSwitch;

  private FragmentDelayBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull TextView labelDetail, @NonNull TextView labelName,
      @NonNull ConstraintLayout layoutDetail, @NonNull SwitchCompat scptSwitch) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.labelDetail = labelDetail;
    this.labelName = labelName;
    this.layoutDetail = layoutDetail;
    this.scptSwitch = scptSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout parameters are made for the root and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelayBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups follow a fixed order: btn_add, label_detail, label_name, layout_detail,
    // scpt_switch. When several are missing, only the earliest is reported.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.label_detail;
      TextView labelDetail = ViewBindings.findChildViewById(rootView, id);
      if (labelDetail == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      // The generic lookup result is assigned to a ConstraintLayout, so if the layout declares
      // layout_detail as an unrelated view class, this assignment throws ClassCastException
      // instead of reaching the missing-ID path.
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.scpt_switch;
      SwitchCompat scptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scptSwitch == null) {
        break missingId;
      }

      // The outer root is cast only after every child has been found.
      return new FragmentDelayBinding((ConstraintLayout) rootView, btnAdd, labelDetail, labelName,
          layoutDetail, scptSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
