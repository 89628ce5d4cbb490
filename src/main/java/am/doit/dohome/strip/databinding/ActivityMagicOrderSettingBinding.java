/*
 * View binding for the activity_magic_order_setting layout, whose ConstraintLayout root holds two
 * buttons, a divider, an EditText, a TabLayout, two labels and a toolbar. Inflate creates the view
 * tree and passes it to bind, which looks up all eight views by ID and fails on the first one it
 * cannot find. Callers keep the returned binding and use its final fields, since the constructor
 * is private.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMagicOrderSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton btnSendLineOrder;

  @NonNull
  public final MaterialDivider div;

  @NonNull
  public final EditText etIcLineLength;

  @NonNull
  public final TabLayout icLineOrderSetting;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelName2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private ActivityMagicOrderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull MaterialButton btnSendLineOrder,
      @NonNull MaterialDivider div, @NonNull EditText etIcLineLength,
      @NonNull TabLayout icLineOrderSetting, @NonNull TextView labelName,
      @NonNull TextView labelName2, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSendLineOrder = btnSendLineOrder;
    this.div = div;
    this.etIcLineLength = etIcLineLength;
    this.icLineOrderSetting = icLineOrderSetting;
    this.labelName = labelName;
    this.labelName2 = labelName2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagicOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params are not applied until the view is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so bind receives the layout root itself and not the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_magic_order_setting, parent, false);
    // Attaching needs a non-null parent; a null parent with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicOrderSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before the lookup, so a break leaves the failing ID in place. The views
    // are checked in field order, and the error names only the first view that is absent.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_line_order;
      MaterialButton btnSendLineOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLineOrder == null) {
        break missingId;
      }

      id = R.id.div;
      MaterialDivider div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.et_ic_line_length;
      EditText etIcLineLength = ViewBindings.findChildViewById(rootView, id);
      if (etIcLineLength == null) {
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

      id = R.id.label_name2;
      TextView labelName2 = ViewBindings.findChildViewById(rootView, id);
      if (labelName2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMagicOrderSettingBinding((ConstraintLayout) rootView, btnSend,
          btnSendLineOrder, div, etIcLineLength, icLineOrderSetting, labelName, labelName2, toolbar);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
