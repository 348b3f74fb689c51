package com.tencent.qqmini.sdk.launcher.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the QQ mini-game SDK's navigation bar over a running game (the SDK is not available
 * here): a plain view the host's bar extends.
 */
public class BaseGameNavigationBar extends FrameLayout {

    public BaseGameNavigationBar(Context context) {
        super(context);
    }
}
