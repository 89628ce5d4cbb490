/*
 * Holds typed references to the views of the fragment_select_week layout: a LinearLayout root with
 * a title label, seven CheckedTextView toggles and a confirm MaterialButton. Callers get an
 * instance from inflate, which builds the view tree and passes it to bind, or they call bind
 * directly on a view already inflated from this layout. bind finds every child by id before the
 * private constructor runs, so an instance only exists once all nine children were found. The
 * public fields are final, so each instance stays tied to one view tree for its whole life.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSelectWeekBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * The seven toggles are separate fields rather than an array, so code that walks them must list
   * ctvWeek1 through ctvWeek7 itself.
   */
  @NonNull
  public final CheckedTextView ctvWeek1;

  @NonNull
  public final CheckedTextView ctvWeek2;

  @NonNull
  public final CheckedTextView ctvWeek3;

  @NonNull
  public final CheckedTextView ctvWeek4;

  @NonNull
  public final CheckedTextView ctvWeek5;

  @NonNull
  public final CheckedTextView ctvWeek6;

  @NonNull
  public final CheckedTextView ctvWeek7;

  @NonNull
  public final TextView labelTitle;

  private FragmentSelectWeekBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull CheckedTextView ctvWeek1,
      @NonNull CheckedTextView ctvWeek2, @NonNull CheckedTextView ctvWeek3,
      @NonNull CheckedTextView ctvWeek4, @NonNull CheckedTextView ctvWeek5,
      @NonNull CheckedTextView ctvWeek6, @NonNull CheckedTextView ctvWeek7,
      @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ctvWeek1 = ctvWeek1;
    this.ctvWeek2 = ctvWeek2;
    this.ctvWeek3 = ctvWeek3;
    this.ctvWeek4 = ctvWeek4;
    this.ctvWeek5 = ctvWeek5;
    this.ctvWeek6 = ctvWeek6;
    this.ctvWeek7 = ctvWeek7;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so the returned view is the layout's own root and not the parent. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectWeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ctv_week1;
      CheckedTextView ctvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (ctvWeek1 == null) {
        break missingId;
      }

      id = R.id.ctv_week2;
      CheckedTextView ctvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (ctvWeek2 == null) {
        break missingId;
      }

      id = R.id.ctv_week3;
      CheckedTextView ctvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (ctvWeek3 == null) {
        break missingId;
      }

      id = R.id.ctv_week4;
      CheckedTextView ctvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (ctvWeek4 == null) {
        break missingId;
      }

      id = R.id.ctv_week5;
      CheckedTextView ctvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (ctvWeek5 == null) {
        break missingId;
      }

      id = R.id.ctv_week6;
      CheckedTextView ctvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (ctvWeek6 == null) {
        break missingId;
      }

      id = R.id.ctv_week7;
      CheckedTextView ctvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (ctvWeek7 == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, as happens when bind
      // is given a view from another layout.
      return new FragmentSelectWeekBinding((LinearLayout) rootView, btnConfirm, ctvWeek1, ctvWeek2,
          ctvWeek3, ctvWeek4, ctvWeek5, ctvWeek6, ctvWeek7, labelTitle);
    }
    // Example: if ctv_week3 is absent, the first two lookups succeed and id is still
    // R.id.ctv_week3 when the block is left. The message then ends with that id's full name in
    // package:type/entry form, for instance am.doit.dohome.strip:id/ctv_week3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
