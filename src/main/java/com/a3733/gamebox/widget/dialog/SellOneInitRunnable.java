/*
 * Moves the sell dialog's step line so that it starts under the middle of ivSellOne, using
 * positions that are only valid after layout.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.ViewGroup;

/**
 * Runs once ivSellOne is laid out: the step line starts at the centre of the first step mark.
 */
class SellOneInitRunnable implements Runnable {

    final TradeSellToKnowDialog dialog;

    SellOneInitRunnable(TradeSellToKnowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams lp = dialog.sellLine.getLayoutParams();
        // Only margin-capable params are changed; any other kind leaves the line where it is.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = dialog.ivSellOne.getLeft() + dialog.ivSellOne.getWidth() / 2;
            dialog.sellLine.setLayoutParams(lp);
        }
    }
}
