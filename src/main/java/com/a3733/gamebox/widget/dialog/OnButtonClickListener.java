/*
 * Callback that GetQQCloseListener calls with the dialog it has just dismissed.
 */
package com.a3733.gamebox.widget.dialog;

/**
 * Button of GetQQTipDialog; called after the dialog closed.
 */
public interface OnButtonClickListener {
    void onButtonClick(GetQQTipDialog dialog);
}
