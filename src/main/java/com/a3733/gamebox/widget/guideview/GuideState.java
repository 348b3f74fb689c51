/*
 * A process-wide flag in an eagerly created singleton. Reads and writes are unsynchronized. It
 * stays true until setShown(false) is called.
 */
package com.a3733.gamebox.widget.guideview;

/**
 * Whether a newbie guide is on screen now, so other guides and popups can wait for it.
 */
public class GuideState {

    private static final GuideState INSTANCE = new GuideState();

    private boolean shown;

    private GuideState() {
    }

    public static GuideState getInstance() {
        return INSTANCE;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
