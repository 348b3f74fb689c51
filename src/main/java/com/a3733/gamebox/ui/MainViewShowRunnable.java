/*
 * Posted by MainAnimatorListener 500 ms after an animation ends; it calls bounceView again on that
 * listener's view.
 */
package com.a3733.gamebox.ui;

class MainViewShowRunnable implements Runnable {

    final MainAnimatorListener mainAnimatorListener;

    MainViewShowRunnable(MainAnimatorListener mainAnimatorListener) {
        this.mainAnimatorListener = mainAnimatorListener;
    }

    @Override
    public void run() {
        mainAnimatorListener.activity.bounceView(mainAnimatorListener.view);
    }
}
