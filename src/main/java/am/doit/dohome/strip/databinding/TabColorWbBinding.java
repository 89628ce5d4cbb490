/*
 * Binds the tab_color_wb layout, whose root is a ColorPickerView. There is nothing to look up by
 * id. bind null-checks and casts the root, then stores it both as the root and as
 * colorPickerViewCct, so the two fields always point at the same picker.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.color.ColorPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TabColorWbBinding implements ViewBinding {
  @NonNull
  private final ColorPickerView rootView;

  @NonNull
  public final ColorPickerView colorPickerViewCct;

  private TabColorWbBinding(@NonNull ColorPickerView rootView,
      @NonNull ColorPickerView colorPickerViewCct) {
    this.rootView = rootView;
    this.colorPickerViewCct = colorPickerViewCct;
  }

  @Override
  @NonNull
  public ColorPickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabColorWbBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, the result is unattached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabColorWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is left to addView when attachToParent is true. That
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_color_wb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabColorWbBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this is the only guard against a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is stored twice. Throws ClassCastException if it is not a ColorPickerView.
    ColorPickerView colorPickerViewCct = (ColorPickerView) rootView;

    return new TabColorWbBinding((ColorPickerView) rootView, colorPickerViewCct);
  }
}
