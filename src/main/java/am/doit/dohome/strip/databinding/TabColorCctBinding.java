/*
 * Binds the tab_color_cct layout, whose root is a ColorPickerView. No child lookup is done. bind
 * casts the root once and stores it both as the root and as colorPickerViewCct, so the two fields
 * always refer to the same picker.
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

public final class TabColorCctBinding implements ViewBinding {
  @NonNull
  private final ColorPickerView rootView;

  @NonNull
  public final ColorPickerView colorPickerViewCct;

  private TabColorCctBinding(@NonNull ColorPickerView rootView,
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
  public static TabColorCctBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the picker is returned unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabColorCctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The picker is added to parent afterwards only if attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tab_color_cct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabColorCctBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, not a child found by id. Changing it changes what getRoot
    // returns.
    ColorPickerView colorPickerViewCct = (ColorPickerView) rootView;

    return new TabColorCctBinding((ColorPickerView) rootView, colorPickerViewCct);
  }
}
