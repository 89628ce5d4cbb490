/*
 * Base for bottom-sheet dialogs. The subclass supplies its binding, onCreateView inflates it and
 * returns its root, and onDestroyView removes the immersion bar bound to this fragment, clears the
 * disposables and drops the binding. It also hands out ViewModels from fragment or activity scope,
 * builds toasts, and can stop the user from dragging the sheet.
 */
package am.doit.dohome.strip.page.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseBottomSheetDialogFragment<T extends ViewBinding> extends BottomSheetDialogFragment {

    /**
     * Valid only from onCreateView to onDestroyView, and null afterwards.
     */
    protected T vb;
    private ViewModelProvider mFragmentProvider;
    /**
     * The two providers have different scopes, so the same class yields one instance per fragment
     * from getFragmentViewModel and one per activity from getActivityViewModel.
     */
    private ViewModelProvider mActivityProvider;

    protected CompositeDisposable compositeDisposable = null;

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh disposable container is made in each onCreate; it is cleared with the view.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vb = getViewBinding(inflater, container);
        return vb.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ImmersionBar.destroy(this);
        // clear disposes the current subscriptions but leaves the container usable, so a view
        // created again within the same onCreate can add new ones.
        compositeDisposable.clear();
        vb = null;
    }

    protected void disableDrag() {
        // If there is no dialog yet, or it is not a BottomSheetDialog, nothing happens, so call
        // this once the dialog exists.
        Dialog dialog = getDialog();
        if (!(dialog instanceof BottomSheetDialog)) {
            return;
        }
        BottomSheetBehavior behavior = ((BottomSheetDialog) dialog).getBehavior();

        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Every drag start is answered by forcing COLLAPSED, so the user cannot pull the
                // sheet. Each call to disableDrag adds another such callback.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        };
        behavior.addBottomSheetCallback(bottomSheetCallback);
    }

    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            // requireActivity throws if the fragment is not attached, so call this only while it
            // is attached.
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
