/*
 * Base for the app's screens, built around a view binding that each subclass supplies. onCreate
 * inflates that binding and makes it the content, then creates a disposable container. If
 * hasToolbar() allows, it wires the toolbar from the layout; it then applies the system-bar style
 * and finally builds one reusable loading popup. Subclasses change this by overriding the hooks
 * that onCreate consults. getResources pins the font scale to 1, and the other helpers cover
 * titles, an activity-scoped ViewModel, toasts and the soft keyboard.
 */
package am.doit.dohome.strip.page.base;

import am.doit.dohome.strip.R;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ToolbarUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    private static final String TAG = "BaseActivity";

    /**
     * Set in onCreate, so subclasses can use it only after super.onCreate returns.
     */
    protected VB vb;
    /**
     * Stays null when hasToolbar() returns false, and the title and subtitle setters then do
     * nothing.
     */
    protected MaterialToolbar toolbar = null;
    private ViewModelProvider mActivityProvider;
    /**
     * Built at the end of onCreate, so the loading methods need onCreate to have run.
     */
    private LoadingPopupView loadingDialog = null;

    protected CompositeDisposable compositeDisposable = null;

    protected abstract VB getViewBinding(LayoutInflater inflater);

    protected boolean hasToolbar() {
        return true;
    }

    protected int navigationIcon() {
        return R.mipmap.ic_navigation_left;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    protected void onImmersionBar() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarColor(R.color.styleStatusBarColor)
                .supportActionBar(false)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .init();
    }

    protected void onNavigationClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        vb = getViewBinding(getLayoutInflater());
        // The binding must be the content view before findViewById runs, because the toolbar is
        // looked up in this layout.
        setContentView(vb.getRoot());

        compositeDisposable = new CompositeDisposable();

        if (hasToolbar()) {
            // When hasToolbar() is true, the layout must hold a MaterialToolbar with this id. If
            // it is missing, toolbar is null and the next line throws.
            toolbar = findViewById(R.id.toolbar);
            toolbar.setOnMenuItemClickListener(this);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }

            toolbar.setNavigationOnClickListener(v -> onNavigationClick());
            // The icon is cleared first, so a subclass whose navigationIcon() returns 0 or less
            // ends up with no icon.
            toolbar.setNavigationIcon(null);
            if (navigationIcon() > 0) {
                toolbar.setNavigationIcon(navigationIcon());
                toolbar.setNavigationIconTint(getResources().getColor(R.color.styleNavigationIconTint));
            }
        }
        // Runs after the toolbar is set up, so an override that calls titleBar(R.id.toolbar) finds
        // it.
        onImmersionBar();

        // Back presses and outside touches are ignored, so only the stopLoadingDialog methods
        // close this popup. The same instance serves every start and stop call.
        loadingDialog = new XPopup.Builder(this)
                .isDarkTheme(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asLoading();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources() here resets a non-default font scale before the superclass
        // handles the change.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1 is overwritten with a default Configuration, whose font
        // scale is 1, so text keeps its size whatever the system setting is. For example, at a
        // scale of 1.3 the resources are updated back to 1.0 before they are returned.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    protected final void setSubTitle(CharSequence subtitle) {
        if (toolbar == null)
            return;
        toolbar.setSubtitle(subtitle);
    }

    protected final void setToolbarTitle(String title) {
        setToolbarTitle(title, false);
    }

    /**
     * With marquee true, the title's TextView is made single-line, focusable and focused, because
     * a marquee only scrolls while its view is focused or selected. If ToolbarUtils finds no title
     * view, only the text is set.
     */
    protected final void setToolbarTitle(String title, boolean marquee) {
        if (toolbar != null) {
            toolbar.setTitle(title);
            if (marquee) {
                TextView textView = ToolbarUtils.getTitleTextView(toolbar);
                if (textView != null) {
                    textView.setSingleLine();
                    textView.setFocusable(true);
                    textView.setFocusableInTouchMode(true);
                    textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    textView.requestFocus();
                }
            }
        }
    }

    protected final void setToolbarTitle(int resId) {
        setToolbarTitle(getString(resId));
    }

    /**
     * The provider is made on first use and scoped to this activity, so every call with the same
     * class returns the same instance.
     */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    public void startLoadingDialog(String text) {
        loadingDialog.setTitle(text).show();
    }

    public void startLoadingDialog() {
        loadingDialog.show();
    }

    public void stopLoadingDialog() {
        loadingDialog.dismiss();
    }

    public void stopLoadingDialog(long delayMillis) {
        loadingDialog.delayDismiss(delayMillis);
    }

    private void showToast(CharSequence text, int duration) {
        Toast toast = Toast.makeText(this, "", duration);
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

    public boolean isTopActivity() {
        // Looks only at the first app task, and throws if there are no tasks or the task has no
        // top activity. The match uses contains, so a top activity whose class name merely
        // includes this class's name also counts.
        ActivityManager.AppTask task = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getAppTasks().get(0);
        ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
        ComponentName componentName = taskInfo.topActivity;
        String name = componentName.getClassName();
        return name.contains(getClass().getName());
    }

    public final void showKeyboard(EditText editText) {
        // If the field cannot take focus, the keyboard is not requested.
        if (!editText.requestFocus())
            return;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public final void showKeyboard(EditText editText, int delayMillis) {
        if (!editText.requestFocus())
            return;
        if (delayMillis > 0) {
            editText.postDelayed(() -> showKeyboard(editText), delayMillis);
        } else {
            showKeyboard(editText);
        }
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        // peekDecorView returns null before the window has a decor view, and in that case nothing
        // is hidden.
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Only an EditText is checked. The keyboard is hidden when the touch falls outside the view's
     * rectangle in window coordinates, and RectF.contains counts the left and top edges as inside.
     */
    public final void tryHideKeyboard(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            RectF rectF = new RectF(left, top, right, bottom);
            if (rectF.contains(event.getX(), event.getY())) {
                return;
            }
            hideKeyboard();
        }
    }

    /**
     * Returns true for an EditText when the touch is outside it, and edges count as outside
     * because the comparisons are strict. For example, with left 10 and width 100, x = 10 gives
     * true here, while tryHideKeyboard treats 10 as inside.
     */
    public final boolean isShouldHideKeyboard(View view, MotionEvent ev) {
        if (view == null || !(view instanceof EditText)) {
            return false;
        }

        int[] l = {0, 0};
        view.getLocationInWindow(l);
        int left = l[0];
        int top = l[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();
        return !(ev.getX() > left && ev.getX() < right
                && ev.getY() > top && ev.getY() < bottom);
    }
}
