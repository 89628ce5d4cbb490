/*
 * Binds the fragment_sphere_motor layout, a ConstraintLayout root holding the lsbvSpeed
 * LabelSeekBarView and the mbtStar MaterialButton. inflate builds the tree and hands it to bind.
 * bind finds both children before the constructor runs, so every instance has non-null fields, and
 * a missing child ends in a NullPointerException that names its id.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.LabelSeekBarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSphereMotorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelSeekBarView lsbvSpeed;

  @NonNull
  public final MaterialButton mbtStar;

  private FragmentSphereMotorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelSeekBarView lsbvSpeed, @NonNull MaterialButton mbtStar) {
    this.rootView = rootView;
    this.lsbvSpeed = lsbvSpeed;
    this.mbtStar = mbtStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSphereMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSphereMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added to parent afterwards only when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sphere_motor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSphereMotorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when both children are missing the exception names
      // lsbv_speed, the first one checked.
      id = R.id.lsbv_speed;
      LabelSeekBarView lsbvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lsbvSpeed == null) {
        break missingId;
      }

      id = R.id.mbt_star;
      MaterialButton mbtStar = ViewBindings.findChildViewById(rootView, id);
      if (mbtStar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view's root is not a ConstraintLayout.
      return new FragmentSphereMotorBinding((ConstraintLayout) rootView, lsbvSpeed, mbtStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
