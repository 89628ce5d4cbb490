/*
 * Gives typed access to the views of the fragment_permission layout: two buttons and two number
 * pickers under a ConstraintLayout. The inflate methods build the tree and hand its root to bind.
 * bind resolves the four views by id in order and builds the binding only when all are present, or
 * throws naming the first missing id.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.PickerNumberView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPermissionBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    /**
     * Both pickers are PickerNumberView and are told apart only by the ids they were found under.
     */
    @NonNull
    public final PickerNumberView pickerHour;

    @NonNull
    public final PickerNumberView pickerMinute;

    /**
     * Reached only from bind, after each lookup returned a view.
     */
    private FragmentPermissionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btnCancel,
        @NonNull Button btnConfirm,
        @NonNull PickerNumberView pickerHour,
        @NonNull PickerNumberView pickerMinute
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching waits for addView so bind gets the
        // layout root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPermissionBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here with id naming that view; when several are missing, only the
        // first in order is reported.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.picker_hour;
            PickerNumberView pickerHour = ViewBindings.findChildViewById(rootView, id);
            if (pickerHour == null) {
                break missingId;
            }

            id = R.id.picker_minute;
            PickerNumberView pickerMinute = ViewBindings.findChildViewById(rootView, id);
            if (pickerMinute == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all four lookups
            // passed.
            return new FragmentPermissionBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
                pickerHour, pickerMinute);
        }
        // The failed id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
