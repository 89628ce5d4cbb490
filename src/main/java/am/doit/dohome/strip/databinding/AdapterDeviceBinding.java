/*
 * Binds the adapter_device layout, a LinearLayout root containing three ImageViews, a FrameLayout
 * and a TextView. bind looks up those five children by id and takes the sixth reference,
 * itemBtDeviceRoot, from the root itself. The first lookup that returns null ends the search and
 * leads to a NullPointerException naming that id. The inflate overloads only produce a root and
 * pass it to bind.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final FrameLayout clickState;

  /**
   * The same object as rootView, taken from the root instead of looked up by id.
   */
  @NonNull
  public final LinearLayout itemBtDeviceRoot;

  @NonNull
  public final ImageView ivwPower;

  @NonNull
  public final ImageView ivwState;

  @NonNull
  public final TextView labelName;

  private AdapterDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull FrameLayout clickState, @NonNull LinearLayout itemBtDeviceRoot,
      @NonNull ImageView ivwPower, @NonNull ImageView ivwState, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clickState = clickState;
    this.itemBtDeviceRoot = itemBtDeviceRoot;
    this.ivwPower = ivwPower;
    this.ivwState = ivwState;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_device, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.click_state;
      FrameLayout clickState = ViewBindings.findChildViewById(rootView, id);
      if (clickState == null) {
        break missingId;
      }

      // This cast sits between the click_state and ivwPower lookups and leaves id unchanged. For a
      // root that is not a LinearLayout it throws ClassCastException, but only after check_box and
      // click_state were found.
      LinearLayout itemBtDeviceRoot = (LinearLayout) rootView;

      id = R.id.ivwPower;
      ImageView ivwPower = ViewBindings.findChildViewById(rootView, id);
      if (ivwPower == null) {
        break missingId;
      }

      id = R.id.ivwState;
      ImageView ivwState = ViewBindings.findChildViewById(rootView, id);
      if (ivwState == null) {
        break missingId;
      }

      // R.id.labelName is its own resource id, separate from the label_name id used by other
      // bindings, so the layout must use this exact name.
      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // rootView and itemBtDeviceRoot are passed as the same LinearLayout.
      return new AdapterDeviceBinding((LinearLayout) rootView, checkBox, clickState, itemBtDeviceRoot,
          ivwPower, ivwState, labelName);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
