/*
 * Builds a three-column podium from the top of a ranking list. init clears the view and walks the
 * ranks in the display order second, first, third. It adds one equal-width column for each game
 * present. Each column is built in code with a colored rank number, an icon, a title, a player
 * count and a DownloadButton. Ranks 2 and 3 get extra top padding, and with bottom gravity that
 * leaves rank 1 standing higher.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * Podium of the first three games of a ranking: second, first, third from left to right, the
 * first raised and with a bigger icon. Each column has its download button and opens the game.
 */
public class RankTopLayout extends LinearLayout {

    /**
     * Indexed by zero-based rank, so only ranks 0 to 2 are valid.
     */
    private static final int[] RANK_COLORS = {0xFFFFB300, 0xFF9EA7B3, 0xFFD08A4F};

    public RankTopLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        setBackgroundColor(Color.WHITE);
        int p = DisplayUtils.dp2px(10);
        setPadding(0, p, 0, p);
        // RecyclerView layout params, so this view can be added directly as a list item.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param games the first three games in rank order
     */
    public void init(Context context, List<BeanGame> games) {
        removeAllViews();
        // Ranks listed in display order from left to right: second, first, third.
        int[] order = {1, 0, 2};
        for (int rank : order) {
            // Missing or null games are skipped; with only two games, the two columns split the
            // width equally.
            if (rank < games.size() && games.get(rank) != null) {
                // Zero width with weight 1 gives each column the same share of the row.
                addView(createColumn((Activity) context, games.get(rank), rank), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    private LinearLayout createColumn(Activity activity, BeanGame game, int rank) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        // The top padding pushes ranks 2 and 3 down, and the bottom gravity aligns all columns at
        // the bottom.
        if (rank > 0) column.setPadding(0, DisplayUtils.dp2px(20), 0, 0);

        TextView tvRank = new TextView(activity);
        // The shown number is the zero-based rank plus one.
        tvRank.setText(String.valueOf(rank + 1));
        tvRank.setTextColor(RANK_COLORS[rank]);
        tvRank.setTextSize(rank == 0 ? 20 : 16);
        tvRank.setTypeface(Typeface.DEFAULT_BOLD);
        column.addView(tvRank);

        ImageView icon = new ImageView(activity);
        // Rank 1 gets a 70dp icon, the other two 56dp.
        int iconSize = DisplayUtils.dp2px(rank == 0 ? 70 : 56);
        column.addView(icon, iconSize, iconSize);
        ImageLoader.loadIcon(activity, game.getTitlepic(), icon);

        TextView tvTitle = new TextView(activity);
        tvTitle.setText(game.getTitle());
        tvTitle.setTextSize(13);
        tvTitle.setTextColor(getResources().getColor(R.color.text_dark));
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setPadding(DisplayUtils.dp2px(6), DisplayUtils.dp2px(6), DisplayUtils.dp2px(6), 0);
        column.addView(tvTitle);

        TextView tvDown = new TextView(activity);
        // The download total is formatted by FormatUtils and followed by "人在玩".
        tvDown.setText(FormatUtils.formatCount(game.getTotaldown()) + "人在玩");
        tvDown.setTextSize(11);
        tvDown.setTextColor(getResources().getColor(R.color.text_gray));
        column.addView(tvDown);

        DownloadButton button = new DownloadButton(activity);
        LayoutParams lp = new LayoutParams(DisplayUtils.dp2px(64), DisplayUtils.dp2px(28));
        lp.topMargin = DisplayUtils.dp2px(6);
        column.addView(button, lp);
        // The button is added to the column before init binds it to the activity and the game.
        button.init(activity, game);

        column.setOnClickListener(v -> GameDetailActivity.start(activity, game));
        return column;
    }
}
