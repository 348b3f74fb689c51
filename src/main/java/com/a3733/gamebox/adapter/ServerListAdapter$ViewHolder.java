/*
 * Binds one row of the linear server list: game icon, name, tags and discount, server state, open
 * time with a day countdown, a download button and a remind-me button. Which buttons show depends
 * on the adapter's mode and its showDownloadButton flag, both read on every bind. When no game is
 * attached, the row falls back to the server's own title and hides the discount.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.FormatUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.widget.RemindMeButton;
import com.a3733.zbyxh.R;

import java.util.List;

class ServerListAdapter$ViewHolder extends HMBaseViewHolder {

    final ServerListAdapter adapter;

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvInfo1)
    TextView tvInfo1;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.btnRemindMe)
    RemindMeButton btnRemindMe;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    ServerListAdapter$ViewHolder(ServerListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Formats the open time with the list pattern and appends the countdown in parentheses; the
     * countdown text needs the adapter's context.
     */
    final void bindTimeInfo(BeanServer bean, int daysBetween) {
        tvInfo2.setText(TimeUtils.format(bean.getNewstime(), TimeUtils.FORMAT_SERVER_LIST) +
                " (" + TimeUtils.formatCountdown(adapter.context, daysBetween) + ")");
    }

    @Override
    protected void onBind(final int position) {
        final BeanServer bean = adapter.getItem(position);
        final BeanGame beanGame = bean.getGame();
        // Reset on every bind because holders are recycled; setting its text below does not change
        // this visibility.
        tvOtherInfo.setVisibility(View.GONE);
        // Cleared so a recycled row does not keep the previous item's tags. Unlike the grid cell,
        // every tag is added here.
        layoutTag.removeAllViews();
        String discount;
        if (beanGame != null) {
            tvGameName.setText(beanGame.getTitle());
            ImageLoader.loadImage(adapter.context, beanGame.getTitlepic(), ivGameIcon);
            tvOtherInfo.setText(FormatUtils.formatCount(beanGame.getTotaldown())
                    + "人在玩");

            List<BeanGame.AppTagBean> tags = beanGame.getAppTag();
            if (tags != null && tags.size() > 0) {
                for (BeanGame.AppTagBean t : tags) {
                    layoutTag.addView(AppUiUtils.createColorTag(adapter.context, t, 10));
                }
            }

            discount = beanGame.getDiscount();
            if (adapter.isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }
        } else {

            tvDiscount.setVisibility(View.INVISIBLE);
            tvGameName.setText(bean.getTitle());
            ImageLoader.loadImage(adapter.context, "", ivGameIcon);
            tvOtherInfo.setText("");
        }
        tvInfo1.setText(bean.getState());

        // The days between today and the open date, e.g. "(明天)", or "(3天前)" for an open server.
        bindTimeInfo(bean, TimeUtils.daysFromToday(bean.getNewstime()));

        // The download button shows only when the flag is on, a game exists and the mode is not 2;
        // for example, mode 2 hides it even on a game row.
        if (!adapter.showDownloadButton || beanGame == null || adapter.mode == 2) {
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(adapter.context, beanGame);
            downloadButton.setMode(3);
        }

        // In mode 3 the remind button is hidden but still initialised with this server and a
        // listener.
        btnRemindMe.setVisibility(adapter.mode == 3 ? View.GONE : View.VISIBLE);
        btnRemindMe.init(adapter.context, bean, new RemindMeListener(this, bean));

        // The row is made clickable only when download buttons are enabled, and the listener
        // receives beanGame, which may be null.
        if (adapter.showDownloadButton) {
            itemView.setOnClickListener(new ListItemClickListener(this, beanGame));
        }
    }

}
