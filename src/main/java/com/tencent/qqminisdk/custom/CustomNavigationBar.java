/*
 * Adds a single text button, built in code, to the SDK's bar. A tap finishes the hosting screen
 * only when the bar's context is an Activity; otherwise the tap does nothing.
 */
package com.tencent.qqminisdk.custom;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qqmini.sdk.launcher.ui.BaseGameNavigationBar;

/**
 * The app's bar over a running mini game: one 退出 button at the top right that closes the game's
 * screen.
 */
public class CustomNavigationBar extends BaseGameNavigationBar {

    public CustomNavigationBar(Context context) {
        super(context);
        TextView exit = new TextView(context);
        exit.setText("退出");
        // The padding is in pixels, not dp.
        exit.setPadding(24, 12, 24, 12);
        exit.setOnClickListener(v -> {
            if (context instanceof Activity) ((Activity) context).finish();
        });
        addView(exit, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }
}
