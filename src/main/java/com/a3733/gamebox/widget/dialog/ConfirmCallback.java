/*
 * A single callback reporting true for confirm and false for cancel.
 */
package com.a3733.gamebox.widget.dialog;

/**
 * Yes/no answer of a confirm dialog (TradeRedeemDialog).
 */
public interface ConfirmCallback {
    void onConfirm(boolean isConfirmed);
}
