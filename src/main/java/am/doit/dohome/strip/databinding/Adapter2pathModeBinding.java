/*
 * Binds the adapter_2path_mode layout, a LinearLayout root with a title TextView and an ImageView.
 * Callers either inflate it through the inflate overloads or bind an existing root. Either way
 * bind checks both children and fails with a NullPointerException that names the first absent id.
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

public final class Adapter2pathModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ImageView sivContent;

  private Adapter2pathModeBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTitle,
      @NonNull ImageView sivContent) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
    this.sivContent = sivContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Adapter2pathModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is available; the root then has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Adapter2pathModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_2path_mode, parent, false);
    // If attachToParent is true while parent is null, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Adapter2pathModeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A miss breaks out of this block with id still naming the view that was not found.
    missingId: {
      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // siv_content is checked only after label_title was found.
      id = R.id.siv_content;
      ImageView sivContent = ViewBindings.findChildViewById(rootView, id);
      if (sivContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new Adapter2pathModeBinding((LinearLayout) rootView, labelTitle, sivContent);
    }
    // Builds the exception text from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
