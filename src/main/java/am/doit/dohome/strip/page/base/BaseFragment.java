/*
 * Base for fragments whose views come from a view binding and whose work runs through RxJava
 * subscriptions. onCreate makes the CompositeDisposable and registers a back-press callback tied
 * to this fragment's lifecycle. onCreateView asks the subclass for its binding and keeps it in vb,
 * and onDestroyView clears the subscriptions and drops the binding. View models come from
 * providers made on first use. Toast and progress helpers act on the host activity's window and
 * context.
 */
package am.doit.dohome.strip.page.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

abstract public class BaseFragment<T extends ViewBinding> extends Fragment {
    private static final String TAG = "fragment.Base";
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    protected CompositeDisposable compositeDisposable;
    protected T vb;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        // Registering with this fragment as owner makes the callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // vb is usable only from here until onDestroyView, so subclasses must not touch it outside
        // that span.
        vb = getViewBinding(inflater, container);
        return vb.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The disposable is created once in onCreate and only cleared here, so a view recreated
        // from the back stack can add its subscriptions again.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // Dropping the binding keeps the fragment, which may sit on the back stack, from holding
        // the old view tree.
        vb = null;
    }

    /**
     * The provider is built once and reused, so each call with the same class returns the same
     * instance while this fragment lives.
     */
    protected <T extends ViewModel> T getFragmentViewModel(Class<T> viewModelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(viewModelClass);
    }

    /**
     * Scoped to the host activity, so every fragment of that activity asking for the same class
     * shares one instance.
     */
    protected <T extends ViewModel> T getActivityViewModel(Class<T> viewModelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(requireActivity());
        }
        return mActivityProvider.get(viewModelClass);
    }

    private void showToast(CharSequence text, int duration) {
        Toast toast = Toast.makeText(requireContext(), "", duration);
        toast.setText(text);
        toast.show();
    }

    public void showToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public void showToast(int resId) {
        showToast(getText(resId));
    }

    public void showLongToast(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    public void showLongToast(int resId) {
        showLongToast(getText(resId));
    }

    // Dims the window and blocks touch input while busy.
    protected void showProgress() {
        WindowManager.LayoutParams params = requireActivity().getWindow().getAttributes();
        params.alpha = 0.6f;
        requireActivity().getWindow().setAttributes(params);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Undoes showProgress by restoring full alpha and clearing both flags; until it runs the whole
     * window takes no touches.
     */
    protected void hideProgress() {
        WindowManager.LayoutParams params = requireActivity().getWindow().getAttributes();
        params.alpha = 1f;
        requireActivity().getWindow().setAttributes(params);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * backPressedEnabled() is read once, while this base class is being constructed, so its result
     * is fixed for the fragment's life, and an override sees subclass fields at their defaults.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(backPressedEnabled()) {
        @Override
        public void handleOnBackPressed() {
            onBackPressed();
        }
    };

    /**
     * The default false leaves the callback disabled, so back presses go to the next handler as if
     * this fragment had none.
     */
    protected boolean backPressedEnabled() {
        return false;
    }

    /**
     * Runs only when backPressedEnabled() returned true, and then replaces the normal back
     * handling.
     */
    protected void onBackPressed() {
    }

    /**
     * Called on each view creation, including when the view is rebuilt from the back stack.
     */
    protected abstract T getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);
}
