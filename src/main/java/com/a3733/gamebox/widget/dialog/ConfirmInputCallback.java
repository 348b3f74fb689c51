/*
 * A single callback carrying a yes/no flag and three strings, et1 to et3.
 */
package com.a3733.gamebox.widget.dialog;

/**
 * Answer of TradeRecycleDialog with its three inputs: recycle amount (platform coins), game area
 * and SMS code. On cancel the inputs are empty.
 */
public interface ConfirmInputCallback {
    void onConfirm(boolean isConfirmed, String et1, String et2, String et3);
}
