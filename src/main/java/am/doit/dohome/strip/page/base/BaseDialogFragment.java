/*
 * Base for plain dialog fragments. The subclass supplies its binding, onCreateView inflates it and
 * returns its root, and onDestroyView removes the immersion bar bound to this fragment and drops
 * the binding. It also hands out lazily created ViewModels from fragment or activity scope and
 * builds toasts from text or string resources.
 */
package am.doit.dohome.strip.page.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * @description dialog
 */
public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {

    /**
     * Valid only from onCreateView to onDestroyView.
     */
    protected T vb;
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vb = getViewBinding(inflater, container);
        return vb.getRoot();
    }

    @Override
    public void onDestroyView() {
        // As in the bottom-sheet base, vb is cleared so the destroyed views can be collected.
        super.onDestroyView();
        ImmersionBar.destroy(this);
        vb = null;
    }

    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null) {
            // Scoped to this fragment, so for the same class its instances differ from those
            // returned by getActivityViewModel.
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            // Made on first use from the host activity, which must be attached at that moment or
            // requireActivity throws.
            mActivityProvider = new ViewModelProvider(requireActivity());
        }
        return mActivityProvider.get(modelClass);
    }

    public void showToast(CharSequence text, int duration) {
        // requireContext throws when the fragment is not attached, so toasts can only be shown
        // while it is attached.
        Toast toast = Toast.makeText(requireContext(), "", duration);
        toast.setText(text);
        toast.show();
    }

    public void showToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public void showToast(@StringRes int text) {
        showToast(getText(text));
    }

    public void showLongToast(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    public void showLongToast(@StringRes int text) {
        showLongToast(getText(text));
    }
}
