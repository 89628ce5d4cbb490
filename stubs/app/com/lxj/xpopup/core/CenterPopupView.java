package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the XPopup library: a popup whose content is the layout from getImplLayoutId,
 * centred over the activity.
 */
public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected View createContent() {
        final FrameLayout container = new FrameLayout(getContext());
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        return container;
    }
}
