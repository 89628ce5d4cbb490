/*
 * Binds alarm_time_view, whose two TextViews are inflated directly into a caller-supplied parent.
 * inflate requires that parent and then binds it as the root. bind looks up both labels by id and
 * throws NullPointerException naming the first one it cannot find.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlarmTimeViewBinding implements ViewBinding {
  /**
   * A plain View, because the root is whatever parent the caller passed, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelTimerOn;

  @NonNull
  public final TextView labelTimerValue;

  private AlarmTimeViewBinding(@NonNull View rootView, @NonNull TextView labelTimerOn,
      @NonNull TextView labelTimerValue) {
    this.rootView = rootView;
    this.labelTimerOn = labelTimerOn;
    this.labelTimerValue = labelTimerValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, so a missing parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so bind must search parent to find them.
    inflater.inflate(R.layout.alarm_time_view, parent);
    // Binding the parent makes getRoot return the caller's container rather than a new view.
    return bind(parent);
  }

  @NonNull
  public static AlarmTimeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.label_timer_on;
      TextView labelTimerOn = ViewBindings.findChildViewById(rootView, id);
      if (labelTimerOn == null) {
        break missingId;
      }

      // label_timer_value is resolved only after label_timer_on succeeded.
      id = R.id.label_timer_value;
      TextView labelTimerValue = ViewBindings.findChildViewById(rootView, id);
      if (labelTimerValue == null) {
        break missingId;
      }

      // rootView is stored without a cast, so no root type is required.
      return new AlarmTimeViewBinding(rootView, labelTimerOn, labelTimerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
