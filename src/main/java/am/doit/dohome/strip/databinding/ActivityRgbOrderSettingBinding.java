/*
 * Binds the activity_rgb_order_setting layout, whose ConstraintLayout root holds a send button, a
 * TabLayout, a name label and a toolbar. Both inflate methods finish by calling bind. bind
 * resolves the four children by id and stops at the first one it cannot find; otherwise it builds
 * a holder whose getRoot returns the inflated tree.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRgbOrderSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TabLayout icLineOrderSetting;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRgbOrderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull TabLayout icLineOrderSetting,
      @NonNull TextView labelName, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.icLineOrderSetting = icLineOrderSetting;
    this.labelName = labelName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRgbOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgbOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attaching is decided by attachToParent below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rgb_order_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgbOrderSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block skips the return and lands on the exception code, with id left at
    // the lookup that failed.
    missingId: {
      // btnSend is checked first, so it is the id reported when several views are absent at once.
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ic_line_order_setting;
      TabLayout icLineOrderSetting = ViewBindings.findChildViewById(rootView, id);
      if (icLineOrderSetting == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type.
      return new ActivityRgbOrderSettingBinding((ConstraintLayout) rootView, btnSend,
          icLineOrderSetting, labelName, toolbar);
    }
    // If, say, ic_line_order_setting were absent, this would resolve that id to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
