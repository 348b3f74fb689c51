/*
 * Has a single method, so it can be given as a lambda, as NewbieGuide does.
 */
package com.a3733.gamebox.widget.guideview;

/**
 * Told when the user closes a GuideView with its "knew" button.
 */
public interface GuideFinishedListener {

    void onGuideFinished();
}
