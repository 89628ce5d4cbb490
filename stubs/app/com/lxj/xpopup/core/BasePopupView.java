package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the XPopup library: a popup is a full-window layer, added over the activity's
 * content in view mode and shown in a dialog window of its own otherwise (so that it stands above
 * other dialogs), and removed when dismissed. Its content (from createContent) is built once,
 * before onCreate is called. Back and a touch outside the content dismiss it when allowed.
 */
public class BasePopupView extends FrameLayout {
    private boolean viewMode = false;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    protected boolean darkTheme = false;
    private boolean created = false;
    private final Runnable dismissTask = this::dismiss;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    public void setOptions(boolean viewMode, boolean darkTheme, boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
        this.viewMode = viewMode;
        this.darkTheme = darkTheme;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    /** The popup's content, centred in the layer; null for none. */
    protected View createContent() {
        return null;
    }

    /** Called once, after the content's views exist. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        removeCallbacks(dismissTask);
        if (isShow()) {
            return this;
        }
        final Activity activity = activityOf(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            final View content = createContent();
            if (content != null) {
                content.setBackgroundColor(darkTheme ? Color.DKGRAY : Color.WHITE);
                content.setClickable(true);
                addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            onCreate();
        }
        if (viewMode) {
            final ViewGroup root = activity.findViewById(android.R.id.content);
            root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            requestFocus();
            return this;
        }
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> event.getAction() == KeyEvent.ACTION_UP && onKeyDown(keyCode, event));
        dialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dialog.show();
        return this;
    }

    public void dismiss() {
        removeCallbacks(dismissTask);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void delayDismiss(long delay) {
        removeCallbacks(dismissTask);
        postDelayed(dismissTask, delay);
    }

    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Touches that the content does not take land here, outside it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
