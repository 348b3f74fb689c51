/*
 * Fills the podium card at the top of a rank list from state held on the owning GameRankAdapter
 * rather than from the row's own item. That state is the rank name, the background color or image,
 * and topGames, which addItems fills with the first three games of a fresh load. The adapter
 * fields are read again on each bind, so values set through the adapter's setters show up only on
 * the next bind. Each of the three slots gets an icon, title, count line, download button and
 * click listener for its own game.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.zbyxh.R;

/**
 * Header row that shows the first three games, the ones addItems took out of the list.
 */
class GameRankAdapter$HeaderHolder extends HMBaseViewHolder {
    /**
     * This is the only data source; the position passed to bindData is never used.
     */
    final GameRankAdapter adapter;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.tvRankName)
    TextView tvRankName;
    @BindView(R.id.layoutTop)
    View layoutTop;
    @BindView(R.id.ivTop1)
    ImageView ivTop1;
    @BindView(R.id.ivTop2)
    ImageView ivTop2;
    @BindView(R.id.ivTop3)
    ImageView ivTop3;
    @BindView(R.id.tvDownCount1)
    TextView tvDownCount1;
    @BindView(R.id.tvDownCount2)
    TextView tvDownCount2;
    @BindView(R.id.tvDownCount3)
    TextView tvDownCount3;
    @BindView(R.id.btnDownload1)
    DownloadButton btnDownload1;
    @BindView(R.id.btnDownload2)
    DownloadButton btnDownload2;
    @BindView(R.id.btnDownload3)
    DownloadButton btnDownload3;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.tvTitle3)
    TextView tvTitle3;

    public GameRankAdapter$HeaderHolder(GameRankAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // ButterKnife.bind finds the companion class named after this holder plus _ViewBinding and
        // fills the annotated fields. It must run here, before any bind reads them.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void bindData(int position) {
        // The rank name is set before the size check, so it is updated even when the header is
        // then hidden.
        if (!adapter.isEmpty(adapter.rankName))
            tvRankName.setText(adapter.rankName);

        // With fewer than three top games the header is hidden. Nothing here makes it visible
        // again if a recycled header is later bound with enough games.
        if (adapter.topGames == null || adapter.topGames.size() < 3) {
            itemView.setVisibility(View.GONE);
            return;
        }

        // A background color takes priority over a background image. Color.parseColor throws on a
        // malformed string.
        if (!adapter.isEmpty(adapter.topBgColor)) {
            ivBackground.setBackgroundColor(Color.parseColor(adapter.topBgColor));
        } else if (!adapter.isEmpty(adapter.topBgImg)) {
            ImageLoader.loadImage(adapter.context, adapter.topBgImg, ivBackground);
        } else {
            ivBackground.setImageDrawable(null);
        }

        // Indices 0 to 2 are present because the size check above returned early for fewer than
        // three games; any extra entries are ignored.
        final BeanGame bean1 = adapter.topGames.get(0);
        final BeanGame bean2 = adapter.topGames.get(1);
        final BeanGame bean3 = adapter.topGames.get(2);
        ImageLoader.loadIcon(adapter.context, bean1.getTitlepic(), ivTop1);
        ImageLoader.loadIcon(adapter.context, bean2.getTitlepic(), ivTop2);
        ImageLoader.loadIcon(adapter.context, bean3.getTitlepic(), ivTop3);

        tvTitle1.setText(bean1.getTitle());
        tvTitle2.setText(bean2.getTitle());
        tvTitle3.setText(bean3.getTitle());

        // When order is "104", the size is shown in place of the player count.
        if ("104".equals(adapter.order)) {
            tvDownCount1.setText(bean1.getSizeA());
            tvDownCount2.setText(bean2.getSizeA());
            tvDownCount3.setText(bean3.getSizeA());
        } else {
            // The count is formatted and followed by the "people playing" suffix.
            tvDownCount1.setText(FormatUtils.formatCount(bean1.getTotaldown()) + "人在玩");
            tvDownCount2.setText(FormatUtils.formatCount(bean2.getTotaldown()) + "人在玩");
            tvDownCount3.setText(FormatUtils.formatCount(bean3.getTotaldown()) + "人在玩");
        }

        // Each button is initialized again on every bind, since a recycled header may have shown
        // other games before.
        btnDownload1.init(adapter.context, bean1);
        btnDownload2.init(adapter.context, bean2);
        btnDownload3.init(adapter.context, bean3);

        // Listeners are replaced on each bind, so a tap always refers to the game now in that
        // slot.
        ivTop1.setOnClickListener(new GameRankTop1ClickListener(this, bean1));
        ivTop2.setOnClickListener(new GameRankTop2ClickListener(this, bean2));
        ivTop3.setOnClickListener(new GameRankTop3ClickListener(this, bean3));
    }
}
