/*
 * View binding for the activity_about layout. It exposes its ConstraintLayout root and five
 * required child views as final fields. The static inflate methods end in bind, and bind can also
 * be called on an already inflated root. Bind throws NullPointerException naming the first view ID
 * it cannot find, so dropping or renaming one of these views in the layout fails on first bind.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.SettingItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivwQrCode;

  @NonNull
  public final TextView labelAppName;

  @NonNull
  public final SettingItemView sivAppVersion;

  @NonNull
  public final SettingItemView sivCheckUpdate;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivwQrCode,
      @NonNull TextView labelAppName, @NonNull SettingItemView sivAppVersion,
      @NonNull SettingItemView sivCheckUpdate, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ivwQrCode = ivwQrCode;
    this.labelAppName = labelAppName;
    this.sivAppVersion = sivAppVersion;
    this.sivCheckUpdate = sivCheckUpdate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so bind receives the layout root itself and not the
    // parent that an attaching inflate would return. The view is added by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup stores its ID in id before the null check, so a break leaves the
    // first missing view's ID for the error message.
    missingId: {
      id = R.id.ivw_qr_code;
      ImageView ivwQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivwQrCode == null) {
        break missingId;
      }

      id = R.id.label_app_name;
      TextView labelAppName = ViewBindings.findChildViewById(rootView, id);
      if (labelAppName == null) {
        break missingId;
      }

      id = R.id.siv_app_version;
      SettingItemView sivAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (sivAppVersion == null) {
        break missingId;
      }

      id = R.id.siv_check_update;
      SettingItemView sivCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sivCheckUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, ivwQrCode, labelAppName,
          sivAppVersion, sivCheckUpdate, toolbar);
    }
    // getResourceName gives the package:type/name form, which makes the error message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
