package com.lxj.xpopup.interfaces;

/** Stand-in for the XPopup library: called when a popup's cancel button is pressed. */
public interface OnCancelListener {
    void onCancel();
}
