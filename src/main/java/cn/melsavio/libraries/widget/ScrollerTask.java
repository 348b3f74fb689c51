/*
 * Works directly on WheelView's fields: lastScrollY is compared with the live scroll, itemHeight
 * is the row height and offset counts the blank rows before the first item. It sets selectedIndex
 * before calling notifySelected.
 */
package cn.melsavio.libraries.widget;

/**
 * Posted after a touch ends: once the scroll position stops changing, snaps WheelView to the
 * nearest row and reports it; while it still moves, checks again.
 */
class ScrollerTask implements Runnable {

    private final WheelView wheelView;

    ScrollerTask(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        final int initialY = wheelView.lastScrollY;
        // Still moving: post a new check instead of snapping mid-fling.
        if (initialY != wheelView.getScrollY()) {
            wheelView.startScrollerTask();
            return;
        }
        final int itemHeight = wheelView.itemHeight;
        // With no row height measured yet it neither snaps nor reports, which also avoids dividing
        // by zero.
        if (0 == itemHeight) {
            return;
        }
        final int remainder = initialY % itemHeight;
        final int divided = initialY / itemHeight;
        if (remainder == 0) {
            wheelView.selectedIndex = divided + wheelView.offset;
        } else if (remainder > itemHeight / 2) {
            wheelView.smoothScrollTo(0, initialY - remainder + itemHeight);
            wheelView.selectedIndex = divided + wheelView.offset + 1;
        } else {
            wheelView.smoothScrollTo(0, initialY - remainder);
            wheelView.selectedIndex = divided + wheelView.offset;
        }
        wheelView.notifySelected();
    }
}
