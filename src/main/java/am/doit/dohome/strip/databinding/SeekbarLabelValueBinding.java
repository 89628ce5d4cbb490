/*
 * Binds the seekbar_label_value layout, whose labelName and labelValue TextViews and StripSeekBar
 * are added straight into a caller-supplied parent. Unlike the other bindings, there is no
 * unattached inflate. The parent is required, the views always go into it, and the parent itself
 * becomes the binding's root. bind then finds the three children by id under that root.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.extension.StripSeekBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeekbarLabelValueBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the caller supplied, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelValue;

  @NonNull
  public final StripSeekBar seekbar;

  private SeekbarLabelValueBinding(@NonNull View rootView, @NonNull TextView labelName,
      @NonNull TextView labelValue, @NonNull StripSeekBar seekbar) {
    this.rootView = rootView;
    this.labelName = labelName;
    this.labelValue = labelValue;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check turns a null parent into a
    // NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no third argument, the inflater attaches the layout's views to
    // parent.
    inflater.inflate(R.layout.seekbar_label_value, parent);
    // Binds against parent, not the inflated result. The lookups therefore search everything under
    // parent, and any view already there with one of these ids could be the one bound.
    return bind(parent);
  }

  @NonNull
  public static SeekbarLabelValueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_value;
      TextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      id = R.id.seekbar;
      StripSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View works here, not just a particular layout type.
      return new SeekbarLabelValueBinding(rootView, labelName, labelValue, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
