/*
 * Gives typed access to the view_notification_big layout: a LinearLayout root holding an icon
 * ImageView and a label TextView. Inflation always goes through bind, which looks up both children
 * by id and only then builds the binding. A constructed instance therefore always has all three
 * views set.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNotificationBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivwIcon;

  @NonNull
  public final TextView tvLabel;

  private ViewNotificationBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivwIcon,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivwIcon = ivwIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout params and is attached explicitly below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so when one comes back null the break leaves id
    // pointing at the missing view. For example, a layout lacking tv_label exits after the second
    // lookup, and the message names tv_label.
    missingId: {
      id = R.id.ivw_icon;
      ImageView ivwIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivwIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ViewNotificationBigBinding((LinearLayout) rootView, ivwIcon, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
