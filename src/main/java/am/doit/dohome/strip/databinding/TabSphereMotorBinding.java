/*
 * Binds the tab_sphere_motor layout, whose only view is a ShapeableImageView root. The binding has
 * no child fields. inflate builds the view and calls bind, which null-checks and casts the view
 * before wrapping it, and getRoot returns that image view.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class TabSphereMotorBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private TabSphereMotorBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSphereMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the image view is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSphereMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. addView attaches it when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tab_sphere_motor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSphereMotorBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ShapeableImageView.
    return new TabSphereMotorBinding((ShapeableImageView) rootView);
  }
}
