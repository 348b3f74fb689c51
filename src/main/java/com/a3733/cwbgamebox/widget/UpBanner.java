/*
 * Banner subclass with two helpers. setHeight sizes the view from a width and a width/height
 * ratio, and an int overload of setBannerRound forwards to the float one.
 */
package com.a3733.cwbgamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.youth.banner.Banner;

/**
 * Banner of the Up screens: any banner adapter, its height from the width and the first banner's
 * width/height ratio, the corner radius also in whole px.
 */
@SuppressWarnings("rawtypes")
public class UpBanner extends Banner {

    public UpBanner(Context context) {
        super(context);
    }

    public UpBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A ratio of 0 or less leaves the height as it is. */
    public void setHeight(int width, float scale) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Before the view has layout params, nothing is changed either.
        if (scale <= 0 || lp == null) {
            return;
        }
        // Width 1080 at ratio 2.0 gives 540; any fraction is dropped.
        lp.height = (int) (width / scale);
        setLayoutParams(lp);
    }

    public Banner setBannerRound(int radius) {
        return setBannerRound((float) radius);
    }
}
