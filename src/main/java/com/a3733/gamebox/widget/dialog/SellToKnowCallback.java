/*
 * Exactly two outcomes: onExit carries no code, and onSure carries the trimmed, non-empty code.
 */
package com.a3733.gamebox.widget.dialog;

/**
 * Answer of TradeSellToKnowDialog: leave, or go on with the SMS code the user typed.
 */
public interface SellToKnowCallback {
    void onExit();

    void onSure(String securityCode);
}
