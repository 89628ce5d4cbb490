/*
 * Binds the adapter_music layout: a ConstraintLayout root with an AppCompatImageView and three
 * TextViews. bind reuses the root as adapterMusicRoot and resolves the other four views by id,
 * giving up at the first one missing. Both inflate overloads hand the root they create to bind.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root and does not look it up.
   */
  @NonNull
  public final ConstraintLayout adapterMusicRoot;

  @NonNull
  public final AppCompatImageView ivwAudio;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSinger;

  private AdapterMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterMusicRoot, @NonNull AppCompatImageView ivwAudio,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvSinger) {
    this.rootView = rootView;
    this.adapterMusicRoot = adapterMusicRoot;
    this.ivwAudio = ivwAudio;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMusicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException with id still
      // unassigned.
      ConstraintLayout adapterMusicRoot = (ConstraintLayout) rootView;

      // Views are checked in this order: ivw_audio, tv_duration, tv_name, tv_singer. The first
      // absent one is the one reported.
      id = R.id.ivw_audio;
      AppCompatImageView ivwAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivwAudio == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as adapterMusicRoot.
      return new AdapterMusicBinding((ConstraintLayout) rootView, adapterMusicRoot, ivwAudio,
          tvDuration, tvName, tvSinger);
    }
    // Only reached by a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
