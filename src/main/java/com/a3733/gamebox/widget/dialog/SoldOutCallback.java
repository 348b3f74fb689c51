/*
 * Only the sure button calls this; cancel reports nothing.
 */
package com.a3733.gamebox.widget.dialog;

/**
 * Confirmation of TradeSoldOutDialog: the user agreed to take the trade off sale.
 */
public interface SoldOutCallback {
    void onSoldOut();
}
