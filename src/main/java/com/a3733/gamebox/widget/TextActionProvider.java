/*
 * Builds one white, centred TextView in the constructor and returns that same instance from
 * onCreateActionView. setText and setOnClickListener therefore act on the view the toolbar shows,
 * whether they are called before or after it is created.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * Toolbar menu item shown as plain text (e.g. "注册") with its own click listener.
 */
public class TextActionProvider extends ActionProvider {

    private final TextView textView;

    public TextActionProvider(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextSize(15);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // Only horizontal padding is set, so the item's height is left to the toolbar.
        int p = DisplayUtils.dp2px(12);
        textView.setPadding(p, 0, p, 0);
    }

    @Override
    public View onCreateActionView() {
        return textView;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        textView.setOnClickListener(listener);
    }
}
