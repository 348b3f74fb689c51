/*
 * Builds a download icon with a red count badge entirely in code. The number comes from
 * DownloadManager.getActiveCount and is recomputed whenever any DownloadTask is posted on the
 * event bus, so it follows every task, not one. register must be paired with unregister when the
 * host goes away, or the subscription keeps calling refresh.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.okserver.download.DownloadTask;

import io.reactivex.disposables.Disposable;

/**
 * Download icon of the home top bar with a red badge counting the running downloads (waiting,
 * preparing or downloading). Counts while registered.
 */
public class DownloadBadgeView extends FrameLayout {

    private ImageView iconView;
    private TextView badge;
    private Disposable disposable;

    public DownloadBadgeView(Context context) {
        this(context, null);
    }

    public DownloadBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        iconView.setImageResource(android.R.drawable.stat_sys_download);
        iconView.setColorFilter(Color.WHITE);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int p = DisplayUtils.dp2px(4);
        iconView.setPadding(p, p, p, p);
        // -1 is MATCH_PARENT, so the icon fills the view.
        addView(iconView, new LayoutParams(-1, -1));

        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(9);
        badge.setGravity(Gravity.CENTER);
        // Minimum width equals the 14 dp height and the corner radius is half of it, so one digit
        // sits in a circle and longer text stretches into a pill.
        badge.setMinWidth(DisplayUtils.dp2px(14));
        badge.setPadding(DisplayUtils.dp2px(3), 0, DisplayUtils.dp2px(3), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(DisplayUtils.dp2px(7));
        badge.setBackground(bg);
        badge.setVisibility(GONE);
        // -2 is WRAP_CONTENT for the width; the badge is pinned to the top-right corner over the
        // icon.
        addView(badge, new LayoutParams(-2, DisplayUtils.dp2px(14), Gravity.TOP | Gravity.RIGHT));
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void register(Activity activity) {
        // Dropping any earlier subscription first means repeated register calls never stack
        // subscriptions.
        unregister();
        disposable = EventTracker.getInstance().toObservable(DownloadTask.class)
                .subscribe(task -> refresh());
        // Events arrive only on changes, so the badge is filled once right away.
        refresh();
    }

    public void unregister() {
        EventTracker.dispose(disposable);
        disposable = null;
    }

    public void refresh() {
        int count = DownloadManager.getInstance().getActiveCount();
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
        // Counts above 99 show as 99+, so 120 gives 99+; the text is set even while hidden so it
        // is ready when shown.
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
