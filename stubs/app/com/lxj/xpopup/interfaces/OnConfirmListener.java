package com.lxj.xpopup.interfaces;

/** Stand-in for the XPopup library: called when a popup's confirm button is pressed. */
public interface OnConfirmListener {
    void onConfirm();
}
