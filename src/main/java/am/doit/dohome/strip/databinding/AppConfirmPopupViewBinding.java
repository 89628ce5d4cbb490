/*
 * Binds the confirm popup layout, whose root is a LinearLayout, to six typed child views: a title,
 * a content text, cancel and confirm labels, and two divider views. A caller either inflates the
 * layout through inflate, optionally attaching it to a parent, or passes an already inflated root
 * to bind. Both paths end in bind, which looks up every child and throws if any is absent, so a
 * returned binding always has every field set.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppConfirmPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final TextView labelCancel;

  @NonNull
  public final TextView labelConfirm;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final View xpopupDivider1;

  private AppConfirmPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull View buttonDivider, @NonNull TextView labelCancel, @NonNull TextView labelConfirm,
      @NonNull TextView labelContent, @NonNull TextView labelTitle, @NonNull View xpopupDivider1) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.labelCancel = labelCancel;
    this.labelConfirm = labelConfirm;
    this.labelContent = labelContent;
    this.labelTitle = labelTitle;
    this.xpopupDivider1 = xpopupDivider1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppConfirmPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppConfirmPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters for the root.
    // The view is then attached by hand, and a null parent with attachToParent true fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_confirm_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppConfirmPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if
    // labelConfirm is absent, id is left at R.id.labelConfirm and the remaining three are never
    // searched.
    missingId: {
      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.labelCancel;
      TextView labelCancel = ViewBindings.findChildViewById(rootView, id);
      if (labelCancel == null) {
        break missingId;
      }

      id = R.id.labelConfirm;
      TextView labelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirm == null) {
        break missingId;
      }

      id = R.id.labelContent;
      TextView labelContent = ViewBindings.findChildViewById(rootView, id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.xpopup_divider1;
      View xpopupDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (xpopupDivider1 == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new AppConfirmPopupViewBinding((LinearLayout) rootView, buttonDivider, labelCancel,
          labelConfirm, labelContent, labelTitle, xpopupDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
