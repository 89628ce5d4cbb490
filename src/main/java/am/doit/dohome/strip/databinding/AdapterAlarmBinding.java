/*
 * Binds the adapter_alarm layout, whose ConstraintLayout root holds a name label, a detail label
 * and a SwitchCompat. bind resolves the three children by id in a fixed order and throws
 * NullPointerException at the first miss. It exposes the root twice: as rootView through getRoot,
 * and as the public itemBtDeviceRoot field.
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

public final class AdapterAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. It is taken from the root rather than looked up, so it
   * can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout itemBtDeviceRoot;

  @NonNull
  public final TextView labelDetail;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final SwitchCompat scptSwitch;

  private AdapterAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBtDeviceRoot, @NonNull TextView labelDetail,
      @NonNull TextView labelName, @NonNull SwitchCompat scptSwitch) {
    this.rootView = rootView;
    this.itemBtDeviceRoot = itemBtDeviceRoot;
    this.labelDetail = labelDetail;
    this.labelName = labelName;
    this.scptSwitch = scptSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that the returned root is the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.adapter_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlarmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before id is ever assigned.
      ConstraintLayout itemBtDeviceRoot = (ConstraintLayout) rootView;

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

      // scpt_switch is checked last, so it is reported only when both labels were found.
      id = R.id.scpt_switch;
      SwitchCompat scptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scptSwitch == null) {
        break missingId;
      }

      // rootView and itemBtDeviceRoot are passed as the same object in two roles.
      return new AdapterAlarmBinding((ConstraintLayout) rootView, itemBtDeviceRoot, labelDetail,
          labelName, scptSwitch);
    }
    // id here is the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
