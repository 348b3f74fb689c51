/*
 * position is a row index; times itemHeight it gives the scroll y, so row 3 with 40 px rows
 * scrolls to 120.
 */
package cn.melsavio.libraries.widget;

/**
 * Posted by WheelView.setSeletion: scrolls the chosen row into the middle band once laid out.
 */
class SetSelectionTask implements Runnable {

    private final WheelView wheelView;
    private final int position;

    SetSelectionTask(WheelView wheelView, int position) {
        this.wheelView = wheelView;
        this.position = position;
    }

    @Override
    public void run() {
        wheelView.smoothScrollTo(0, position * wheelView.itemHeight);
    }
}
