/*
 * Gives typed access to the single picker view of the fragment_mode_effect layout, whose root is a
 * FrameLayout. The inflate methods build the tree and pass its root to bind, which finds the
 * picker by id and throws if it is absent.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.PickerNumberView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentModeEffectBinding implements ViewBinding {
    /**
     * Exposed through getRoot with the narrower FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PickerNumberView pickerView;

    private FragmentModeEffectBinding(
        @NonNull FrameLayout rootView,
        @NonNull PickerNumberView pickerView
    ) {
        this.rootView = rootView;
        this.pickerView = pickerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModeEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModeEffectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that bind gets the layout root, not the parent; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mode_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModeEffectBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always means picker_view is missing.
        missingId: {
            id = R.id.picker_view;
            PickerNumberView pickerView = ViewBindings.findChildViewById(rootView, id);
            if (pickerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new FragmentModeEffectBinding((FrameLayout) rootView, pickerView);
        }
        // The missing id is reported by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
