/*
 * Keeps one reminder flag per server in the private SharedPreferences file "remind_server" and
 * restyles itself from that flag. Clicks do nothing until init has run. init sets the preferences
 * and key, draws the current state, and installs a click handler. That handler flips the stored
 * flag, redraws, then forwards the click to the listener.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanServer;
import com.a3733.zbyxh.R;

/**
 * "提醒我" toggle of an opening-server row. The choice is remembered per server (title and
 * opening time) and shown as "已设提醒"; the row's listener hears every toggle.
 */
public class RemindMeButton extends AppCompatTextView {

    /**
     * Stays null until init is called; isReminded treats a null value as not reminded.
     */
    private SharedPreferences sp;
    private String key;
    private int primaryColor;

    public RemindMeButton(Context context) {
        this(context, null);
    }

    public RemindMeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        primaryColor = getResources().getColor(R.color.colorPrimary);
        setGravity(Gravity.CENTER);
        setTextSize(12);
    }

    public void init(Context context, BeanServer server, View.OnClickListener listener) {
        sp = context.getSharedPreferences("remind_server", Context.MODE_PRIVATE);
        // Two servers with the same title and newstime share this key, and so share one flag.
        key = server.getTitle() + "|" + server.getNewstime();
        refresh();
        setOnClickListener(v -> {
            // Stores the opposite of the current value. apply() updates the in-memory preferences
            // at once, so the refresh that follows already reads the new value.
            sp.edit().putBoolean(key, !isReminded()).apply();
            refresh();
            if (listener != null) listener.onClick(v);
        });
    }

    private boolean isReminded() {
        return sp != null && sp.getBoolean(key, false);
    }

    private void refresh() {
        boolean reminded = isReminded();
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(DisplayUtils.dp2px(14));
        if (reminded) {
            bg.setColor(0xFFDDDDDD);
            setTextColor(0xFF888888);
            setText("已设提醒");
        } else {
            bg.setStroke(DisplayUtils.dp2px(1), primaryColor);
            setTextColor(primaryColor);
            setText("提醒我");
        }
        setBackground(bg);
    }
}
