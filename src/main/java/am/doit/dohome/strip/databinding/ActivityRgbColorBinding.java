/*
 * Holds typed references to the views of the activity_rgb_color layout: a toolbar, a color view,
 * and a label, seek bar and text view for each of red, green and blue. Callers can inflate the
 * layout through either inflate method, or pass an already inflated root to bind. Both routes end
 * in bind, which looks up all eleven child views by id and hands them to the private constructor.
 * The resulting object only stores references, so every view it exposes belongs to the tree
 * returned by getRoot.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.extension.StripSeekBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The constructor is private, so instances come only from bind. All fields are final, so a binding
 * never switches to other views after it is built.
 */
public final class ActivityRgbColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelBlue;

  @NonNull
  public final TextView labelGreen;

  @NonNull
  public final TextView labelRed;

  @NonNull
  public final StripSeekBar seekbarBlue;

  @NonNull
  public final StripSeekBar seekbarGreen;

  @NonNull
  public final StripSeekBar seekbarRed;

  @NonNull
  public final TextView textviewBlue;

  @NonNull
  public final TextView textviewGreen;

  @NonNull
  public final TextView textviewRed;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewColor;

  /**
   * Stores the references unchanged and makes no checks of its own; the non-null guarantee comes
   * entirely from bind.
   */
  private ActivityRgbColorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelBlue,
      @NonNull TextView labelGreen, @NonNull TextView labelRed,
      @NonNull StripSeekBar seekbarBlue, @NonNull StripSeekBar seekbarGreen,
      @NonNull StripSeekBar seekbarRed, @NonNull TextView textviewBlue,
      @NonNull TextView textviewGreen, @NonNull TextView textviewRed,
      @NonNull MaterialToolbar toolbar, @NonNull View viewColor) {
    this.rootView = rootView;
    this.labelBlue = labelBlue;
    this.labelGreen = labelGreen;
    this.labelRed = labelRed;
    this.seekbarBlue = seekbarBlue;
    this.seekbarGreen = seekbarGreen;
    this.seekbarRed = seekbarRed;
    this.textviewBlue = textviewBlue;
    this.textviewGreen = textviewGreen;
    this.textviewRed = textviewRed;
    this.toolbar = toolbar;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRgbColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgbColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_rgb_color, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgbColorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code below it; only a
    // run where every view is found reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both label_blue and
      // toolbar were absent, the error would name label_blue.
      id = R.id.label_blue;
      TextView labelBlue = ViewBindings.findChildViewById(rootView, id);
      if (labelBlue == null) {
        break missingId;
      }

      id = R.id.label_green;
      TextView labelGreen = ViewBindings.findChildViewById(rootView, id);
      if (labelGreen == null) {
        break missingId;
      }

      id = R.id.label_red;
      TextView labelRed = ViewBindings.findChildViewById(rootView, id);
      if (labelRed == null) {
        break missingId;
      }

      id = R.id.seekbar_blue;
      StripSeekBar seekbarBlue = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBlue == null) {
        break missingId;
      }

      id = R.id.seekbar_green;
      StripSeekBar seekbarGreen = ViewBindings.findChildViewById(rootView, id);
      if (seekbarGreen == null) {
        break missingId;
      }

      id = R.id.seekbar_red;
      StripSeekBar seekbarRed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRed == null) {
        break missingId;
      }

      id = R.id.textview_blue;
      TextView textviewBlue = ViewBindings.findChildViewById(rootView, id);
      if (textviewBlue == null) {
        break missingId;
      }

      id = R.id.textview_green;
      TextView textviewGreen = ViewBindings.findChildViewById(rootView, id);
      if (textviewGreen == null) {
        break missingId;
      }

      id = R.id.textview_red;
      TextView textviewRed = ViewBindings.findChildViewById(rootView, id);
      if (textviewRed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The root cast makes bind throw ClassCastException for a root that is not a
      // ConstraintLayout, even when every child was found.
      return new ActivityRgbColorBinding((ConstraintLayout) rootView, labelBlue, labelGreen,
          labelRed, seekbarBlue, seekbarGreen, seekbarRed, textviewBlue, textviewGreen, textviewRed,
          toolbar, viewColor);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception at bind time, never as a null field in the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
