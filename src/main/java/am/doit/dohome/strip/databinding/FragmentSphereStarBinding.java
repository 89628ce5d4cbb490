/*
 * Binds the fragment_sphere_star layout, a ConstraintLayout root with the lsbvSpeed
 * LabelSeekBarView and the mbtMoon MaterialButton. inflate creates the views and delegates to
 * bind. bind resolves both children by id before building the instance, so its fields are never
 * null, and a missing child raises a NullPointerException naming that child.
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

public final class FragmentSphereStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelSeekBarView lsbvSpeed;

  @NonNull
  public final MaterialButton mbtMoon;

  private FragmentSphereStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelSeekBarView lsbvSpeed, @NonNull MaterialButton mbtMoon) {
    this.rootView = rootView;
    this.lsbvSpeed = lsbvSpeed;
    this.mbtMoon = mbtMoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSphereStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSphereStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it. addView then attaches it only if attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sphere_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSphereStarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // lsbv_speed is also used by the motor binding. That is fine, because each lookup searches
      // only below the rootView it is given.
      id = R.id.lsbv_speed;
      LabelSeekBarView lsbvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lsbvSpeed == null) {
        break missingId;
      }

      // If lsbv_speed was found but this lookup fails, id now holds R.id.mbt_moon, and that is the
      // name the exception reports.
      id = R.id.mbt_moon;
      MaterialButton mbtMoon = ViewBindings.findChildViewById(rootView, id);
      if (mbtMoon == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentSphereStarBinding((ConstraintLayout) rootView, lsbvSpeed, mbtMoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
