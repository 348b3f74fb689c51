/*
 * An immutable event carrying an anchor view and two strings, the guide image and the thumbnail
 * URL, fixed at construction. The getters are named getOffsetX and getOffsetY yet return those two
 * strings.
 */
package com.a3733.gamebox.bean.rxbus;

import android.view.View;

/**
 * RxBus: show the sandbox guide at the anchor view, with the guide's image and its video thumb.
 */
public class SandBoxGuideEvent {

    private final View anchorView;
    private final String guideImg;
    private final String thumbUrl;

    public SandBoxGuideEvent(View anchorView, String guideImg, String thumbUrl) {
        this.anchorView = anchorView;
        this.guideImg = guideImg;
        this.thumbUrl = thumbUrl;
    }

    public View getAnchorView() {
        return anchorView;
    }

    /**
     * Returns guideImg as stored, null if null was passed.
     */
    public String getOffsetX() {
        return guideImg;
    }

    /**
     * Returns thumbUrl as stored.
     */
    public String getOffsetY() {
        return thumbUrl;
    }
}
