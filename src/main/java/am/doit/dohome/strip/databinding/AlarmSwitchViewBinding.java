/*
 * Binds the views of alarm_switch_view, which is inflated straight into a parent the caller
 * supplies. The parent itself becomes the binding's root, and bind finds the TextView and
 * SwitchCompat among its children. No overload inflates this layout without a parent.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlarmSwitchViewBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast in bind, so any view whose descendants carry both ids can
   * serve as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final SwitchCompat scptSwitch;

  private AlarmSwitchViewBinding(@NonNull View rootView, @NonNull TextView labelName,
      @NonNull SwitchCompat scptSwitch) {
    this.rootView = rootView;
    this.labelName = labelName;
    this.scptSwitch = scptSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately with the message parent when no parent is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are found by
    // searching parent, not a separate returned root.
    inflater.inflate(R.layout.alarm_switch_view, parent);
    // The parent is bound as the root, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static AlarmSwitchViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // Checked only after label_name was found.
      id = R.id.scpt_switch;
      SwitchCompat scptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scptSwitch == null) {
        break missingId;
      }

      // No cast, unlike bindings with a fixed root type.
      return new AlarmSwitchViewBinding(rootView, labelName, scptSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
