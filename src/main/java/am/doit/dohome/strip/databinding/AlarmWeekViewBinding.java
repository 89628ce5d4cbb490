/*
 * Binds the two text labels of the alarm week layout to typed fields. Unlike the other bindings,
 * inflate puts the layout's views straight into the supplied parent, and that parent becomes the
 * binding root, so getRoot returns the caller's container and not a view made from the layout.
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

public final class AlarmWeekViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelRepeat;

  @NonNull
  public final TextView labelWeeks;

  private AlarmWeekViewBinding(@NonNull View rootView, @NonNull TextView labelRepeat,
      @NonNull TextView labelWeeks) {
    this.rootView = rootView;
    this.labelRepeat = labelRepeat;
    this.labelWeeks = labelWeeks;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because parent is both where the views are inflated and the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.alarm_week_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AlarmWeekViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.label_repeat;
      TextView labelRepeat = ViewBindings.findChildViewById(rootView, id);
      if (labelRepeat == null) {
        break missingId;
      }

      id = R.id.label_weeks;
      TextView labelWeeks = ViewBindings.findChildViewById(rootView, id);
      if (labelWeeks == null) {
        break missingId;
      }

      return new AlarmWeekViewBinding(rootView, labelRepeat, labelWeeks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
