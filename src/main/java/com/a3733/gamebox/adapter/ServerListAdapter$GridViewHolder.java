/*
 * Binds one cell of the two-column server grid. A cell shows a game, or the bare server title when
 * no game is attached, plus the open time and server state. A cell with neither a title nor a game
 * is hidden as a filler. The time label appears only on the first cell of each open-time group. It
 * stays as empty space on that cell's row partner and is removed on later rows, which the holder
 * works out by comparing the item with the one or two before it.
 */
package com.a3733.gamebox.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.zbyxh.R;

import java.util.List;

class ServerListAdapter$GridViewHolder extends HMBaseViewHolder {

    final ServerListAdapter adapter;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvServerName)
    TextView tvServerName;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    /**
     * Clock icon shown beside upcoming times. Its 16 dp square bounds are set once because
     * setCompoundDrawables draws with the bounds the drawable already has.
     */
    private Drawable clockDrawable;

    ServerListAdapter$GridViewHolder(ServerListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        Resources res = adapter.context.getResources();

        clockDrawable = res.getDrawable(R.mipmap.ic_server_clock);
        clockDrawable.setBounds(0, 0, DisplayUtils.dp2px(16), DisplayUtils.dp2px(16));
    }

    @Override
    protected void onBind(int position) {

        BeanServer server = adapter.getItem(position);

        BeanGame beanGame = server.getGame();

        // An item with no title and no game is a filler: INVISIBLE keeps its grid slot taken while
        // showing nothing.
        if (adapter.isEmpty(server.getTitle()) && beanGame == null) {
            tvTime.setVisibility(View.GONE);
            itemView.setVisibility(View.INVISIBLE);
            return;
        }

        itemView.setVisibility(View.VISIBLE);

        // Cleared first because the holder is recycled and would otherwise keep the previous
        // item's tags.
        layoutTag.removeAllViews();
        if (beanGame != null) {
            tvGameName.setText(beanGame.getTitle());
            ImageLoader.loadImage(adapter.context, beanGame.getTitlepic(), ivGameIcon);
            List<BeanGame.AppTagBean> tags = beanGame.getAppTag();
            if (tags != null && tags.size() > 0) {
                // At most two tags fit in a cell; a game with five tags shows its first two.
                for (int i = 0, size = tags.size(); i < size && i < 2; i++) {
                    BeanGame.AppTagBean t = tags.get(i);
                    layoutTag.addView(AppUiUtils.createColorTag(adapter.context, t, 10));
                }
            }

            String discount = beanGame.getDiscount();
            if (adapter.isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }
        } else {
            tvDiscount.setVisibility(View.INVISIBLE);
            tvGameName.setText(server.getTitle());
            ImageLoader.loadImage(adapter.context, "", ivGameIcon);
        }

        // An item counts as opened when its open time is at or before the server clock held by the
        // adapter.
        boolean isOpened = server.getNewstime() <= adapter.serverTimeMillis;
        if (isOpened) {
            tvTime.setCompoundDrawables(null, null, null, null);
            tvTime.setText("今日已开");
        } else {
            tvTime.setCompoundDrawables(clockDrawable, null, null, null);
            tvTime.setText(TimeUtils.format(server.getNewstime(), TimeUtils.FORMAT_SERVER_GRID));
        }

        // Cells pair into rows (0,1), (2,3) and so on. If an item's group differs from the
        // previous item's, it starts a group and shows the label. An even cell inside a group
        // hides the label. An odd cell whose partner started the group keeps an invisible label so
        // the row lines up. For example, upcoming times [t1, t1, t2, t2, t2] give: positions 0 and
        // 2 visible, 1 and 3 invisible, 4 gone.
        if (position != 0) {

            // All opened items form one group, so only the switch from upcoming to opened starts a
            // new one.
            if (isOpened) {
                if (adapter.getItem(position - 1).getNewstime() > adapter.serverTimeMillis) {
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    if (position % 2 == 0 || (position != 1 && adapter.getItem(position - 2).getNewstime() <= adapter.serverTimeMillis)) {
                        tvTime.setVisibility(View.GONE);
                    } else {
                        tvTime.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // Among upcoming items, a group is a run of equal open times.
                long old = adapter.getItem(position - 1).getNewstime();

                if (server.getNewstime() != old) {
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    if (position % 2 == 0 || (position != 1 && adapter.getItem(position - 2).getNewstime() == old)) {
                        tvTime.setVisibility(View.GONE);
                    } else {
                        tvTime.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else {
            tvTime.setVisibility(View.VISIBLE);
        }

        tvServerName.setText(server.getState());

        itemView.setOnClickListener(new GridItemClickListener(this, beanGame));
    }

}
