/*
 * Wraps the tab_sphere_star layout, whose root is itself a ShapeableImageView, so the binding has
 * no child fields and getRoot is the only view it exposes. Both inflate overloads end in bind,
 * which casts the given view.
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

public final class TabSphereStarBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private TabSphereStarBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSphereStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSphereStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens explicitly below.
    // With attachToParent true, the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.tab_sphere_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSphereStarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeableImageView fails here with a ClassCastException.
    return new TabSphereStarBinding((ShapeableImageView) rootView);
  }
}
