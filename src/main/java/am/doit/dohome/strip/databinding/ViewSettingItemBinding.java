/*
 * Binds the view_setting_item layout, which supplies a title TextView and a content TextView but
 * no root view of its own type; the root is whatever View is passed in. inflate therefore adds the
 * layout's contents straight into the required parent and binds that parent.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSettingItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textviewContent;

  @NonNull
  public final TextView textviewTitle;

  private ViewSettingItemBinding(@NonNull View rootView, @NonNull TextView textviewContent,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.textviewContent = textviewContent;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the following bind
    // searches parent's tree for the two text views.
    inflater.inflate(R.layout.view_setting_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textview_content;
      TextView textviewContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewContent == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View containing both ids is accepted.
      // textview_content is resolved before textview_title, which decides which id a failure
      // reports.
      return new ViewSettingItemBinding(rootView, textviewContent, textviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
