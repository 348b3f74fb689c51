/*
 * Base holder for a three-game header. The constructor collects each slot's views into parallel
 * arrays indexed 0 to 2, and bindTop fills those slots in order from the first three games of a
 * list. Subclasses reuse ivTop1 to ivTop3 and the background and rank-name views, which bindTop
 * never touches.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * Header of R.layout.item_a_rank_top_3 showing three games (icon, title, players or size, download
 * button). The rank and new-game adapters' HeaderHolders add the icon clicks.
 */
abstract class TopThreeHolder extends HMBaseViewHolder {
    final ImageView ivBackground;
    final TextView tvRankName;
    final ImageView ivTop1, ivTop2, ivTop3;
    /**
     * Holds the same views as ivTop1 to ivTop3, kept in an array so that slot i lines up with
     * titles[i], counts[i] and buttons[i].
     */
    private final ImageView[] icons;
    private final TextView[] titles = new TextView[3];
    private final TextView[] counts = new TextView[3];
    private final DownloadButton[] buttons = new DownloadButton[3];

    TopThreeHolder(View view) {
        super(view);
        ivBackground = view.findViewById(R.id.ivBackground);
        tvRankName = view.findViewById(R.id.tvRankName);
        ivTop1 = view.findViewById(R.id.ivTop1);
        ivTop2 = view.findViewById(R.id.ivTop2);
        ivTop3 = view.findViewById(R.id.ivTop3);
        icons = new ImageView[]{ivTop1, ivTop2, ivTop3};
        // The three id arrays must stay in slot order, or a game's title, count and button end up
        // in different columns.
        int[] titleIds = {R.id.tvTitle1, R.id.tvTitle2, R.id.tvTitle3};
        int[] countIds = {R.id.tvDownCount1, R.id.tvDownCount2, R.id.tvDownCount3};
        int[] buttonIds = {R.id.btnDownload1, R.id.btnDownload2, R.id.btnDownload3};
        for (int i = 0; i < 3; i++) {
            titles[i] = view.findViewById(titleIds[i]);
            counts[i] = view.findViewById(countIds[i]);
            buttons[i] = view.findViewById(buttonIds[i]);
        }
    }

    /**
     * @param showSize true shows each game's size instead of its player count
     */
    final void bindTop(Activity activity, List<BeanGame> games, boolean showSize) {
        // games must hold at least three entries, because get(i) throws for a shorter list;
        // entries after the third are ignored.
        for (int i = 0; i < 3; i++) {
            BeanGame game = games.get(i);
            ImageLoader.loadIcon(activity, game.getTitlepic(), icons[i]);
            titles[i].setText(game.getTitle());
            // With showSize false, the count reads formatCount of the total downloads followed by
            // 人在玩; with showSize true, it is getSizeA as it stands.
            counts[i].setText(showSize ? game.getSizeA() : FormatUtils.formatCount(game.getTotaldown()) + "人在玩");
            // Each download button is initialised with its slot's game, so it reflects the game
            // bound now and not one from an earlier bind.
            buttons[i].init(activity, game);
        }
    }
}
