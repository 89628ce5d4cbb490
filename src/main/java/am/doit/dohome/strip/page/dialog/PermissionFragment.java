/*
 * Dialog fragment whose own code only supplies the permission layout's binding, inflated without
 * attaching so that the base class and framework place the root.
 */
package am.doit.dohome.strip.page.dialog;

import am.doit.dohome.strip.databinding.FragmentPermissionBinding;
import am.doit.dohome.strip.page.base.BaseDialogFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PermissionFragment extends BaseDialogFragment<FragmentPermissionBinding> {
    @Override
    protected FragmentPermissionBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentPermissionBinding.inflate(inflater, container, false);
    }
}
