/*
 * Fills a horizontal scroller with fixed-width game cells, built in code each time init runs. init
 * clears the old cells and scrolls back to the start. It works out the cell width from the view
 * width and the wanted number of visible cells, then adds one vertical cell per game. Each cell
 * loads its icon, optionally shows a date, and binds a DownloadButton to the hosting activity. A
 * tap on a cell opens the detail page.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * Horizontal strip of games, each with icon, name, optional release date and a download or
 * reserve button; visibleItemNum cells fill the width. A cell opens the game's detail page.
 */
public class GameSubscribeLayout extends HorizontalScrollView {

    private final LinearLayout container;
    /**
     * Read only while cells are built, so setShowTime must be called before init to affect them.
     */
    private boolean showTime;

    public GameSubscribeLayout(Context context) {
        this(context, null);
    }

    public GameSubscribeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        int p = DisplayUtils.dp2px(10);
        container.setPadding(0, p, 0, p);
        addView(container);
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void init(List<BeanGame> games) {
        init(games, 4f);
    }

    public void init(List<BeanGame> games, float visibleItemNum) {
        container.removeAllViews();
        // Resets the scroll position so a new list starts at its first cell rather than where the
        // old one was left.
        scrollTo(0, 0);
        if (games == null) return;
        // Before the first layout the width is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // A width of 1080 px with 4.5 visible cells gives 240 px cells, and the half cell at the
        // edge shows there is more to scroll. A zero or negative count falls back to 4.
        int cellWidth = (int) (width / (visibleItemNum > 0 ? visibleItemNum : 4f));
        for (BeanGame game : games) {
            container.addView(createCell(game), cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    private View createCell(BeanGame game) {
        Context context = getContext();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView icon = new ImageView(context);
        int iconSize = DisplayUtils.dp2px(56);
        cell.addView(icon, iconSize, iconSize);
        // The icon is 56dp square whatever the cell width, and stays centered by the cell's
        // gravity.
        ImageLoader.loadIcon(context, game.getTitlepic(), icon);

        TextView title = cellText(context, game.getTitle(), 12, R.color.text_dark);
        cell.addView(title);

        if (showTime && !TextUtils.isEmpty(game.getNewstime())) {
            String time = game.getNewstime();
            // A digits-only value is parsed as a number and formatted as "MM-dd" by TimeUtils. Any
            // other text is shown as it is.
            if (TextUtils.isDigitsOnly(time)) time = TimeUtils.format(Long.parseLong(time), "MM-dd");
            cell.addView(cellText(context, time, 10, R.color.text_gray));
        }

        // rows are inflated with the activity as context
        Activity activity = (Activity) context;
        // The button is added to the cell before init binds it to the activity and the game.
        DownloadButton button = new DownloadButton(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dp2px(60), DisplayUtils.dp2px(28));
        lp.topMargin = DisplayUtils.dp2px(6);
        cell.addView(button, lp);
        button.init(activity, game);

        // The activity captured from the context opens the detail page for this cell's game.
        cell.setOnClickListener(v -> GameDetailActivity.start(activity, game));
        return cell;
    }

    /**
     * Cell texts are single-line and end with an ellipsis, so a long name cannot stretch the fixed
     * cell width.
     */
    private static TextView cellText(Context context, String text, int sp, int colorRes) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(context.getResources().getColor(colorRes));
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(DisplayUtils.dp2px(4), DisplayUtils.dp2px(4), DisplayUtils.dp2px(4), 0);
        return tv;
    }
}
