/*
 * Binds the week_picker_component layout: seven MaterialButtons, btnWeek1 to btnWeek7, plus a
 * labelWeekRepeat TextView. The layout is inflated straight into a caller-supplied parent, and
 * that parent becomes the binding's root, so getRoot returns a view the caller already owns rather
 * than a new one. bind resolves the eight children in order and builds the binding only when all
 * are found. The first missing id is reported by resource name in a NullPointerException.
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

import com.google.android.material.button.MaterialButton;

public final class WeekPickerComponentBinding implements ViewBinding {
  /**
   * Holds the view bind was called with. After inflate, this is the parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The numbers 1 to 7 come from the resource ids btn_week1 to btn_week7; which weekday each
   * stands for is not fixed in this class.
   */
  @NonNull
  public final MaterialButton btnWeek1;

  @NonNull
  public final MaterialButton btnWeek2;

  @NonNull
  public final MaterialButton btnWeek3;

  @NonNull
  public final MaterialButton btnWeek4;

  @NonNull
  public final MaterialButton btnWeek5;

  @NonNull
  public final MaterialButton btnWeek6;

  @NonNull
  public final MaterialButton btnWeek7;

  @NonNull
  public final TextView labelWeekRepeat;

  private WeekPickerComponentBinding(@NonNull View rootView, @NonNull MaterialButton btnWeek1,
      @NonNull MaterialButton btnWeek2, @NonNull MaterialButton btnWeek3,
      @NonNull MaterialButton btnWeek4, @NonNull MaterialButton btnWeek5,
      @NonNull MaterialButton btnWeek6, @NonNull MaterialButton btnWeek7,
      @NonNull TextView labelWeekRepeat) {
    this.rootView = rootView;
    this.btnWeek1 = btnWeek1;
    this.btnWeek2 = btnWeek2;
    this.btnWeek3 = btnWeek3;
    this.btnWeek4 = btnWeek4;
    this.btnWeek5 = btnWeek5;
    this.btnWeek6 = btnWeek6;
    this.btnWeek7 = btnWeek7;
    this.labelWeekRepeat = labelWeekRepeat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekPickerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's contents have nowhere else to go and the parent
    // later serves as root. A null parent fails fast, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.week_picker_component, parent);
    return bind(parent);
  }

  @NonNull
  public static WeekPickerComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow field order. If, for example, btn_week4 is absent, btn_week1 to btn_week3
      // are found, id is left at btn_week4, and the break skips the remaining four lookups.
      id = R.id.btn_week1;
      MaterialButton btnWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek1 == null) {
        break missingId;
      }

      id = R.id.btn_week2;
      MaterialButton btnWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek2 == null) {
        break missingId;
      }

      id = R.id.btn_week3;
      MaterialButton btnWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek3 == null) {
        break missingId;
      }

      id = R.id.btn_week4;
      MaterialButton btnWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek4 == null) {
        break missingId;
      }

      id = R.id.btn_week5;
      MaterialButton btnWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek5 == null) {
        break missingId;
      }

      id = R.id.btn_week6;
      MaterialButton btnWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek6 == null) {
        break missingId;
      }

      id = R.id.btn_week7;
      MaterialButton btnWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek7 == null) {
        break missingId;
      }

      id = R.id.label_week_repeat;
      TextView labelWeekRepeat = ViewBindings.findChildViewById(rootView, id);
      if (labelWeekRepeat == null) {
        break missingId;
      }

      return new WeekPickerComponentBinding(rootView, btnWeek1, btnWeek2, btnWeek3, btnWeek4,
          btnWeek5, btnWeek6, btnWeek7, labelWeekRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
