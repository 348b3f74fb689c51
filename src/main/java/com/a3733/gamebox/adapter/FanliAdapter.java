/*
 * Lists rebate items in the simple-row layout with the icon shown. The status picks the row's
 * form. No status means a game still open for claims: it shows its rebate text and a button that
 * hands the item to FanliMainActivity.chooseAccount. A status means a claim already made: its
 * account, area, date and status text are shown in the server's colour, with no action.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.zbyxh.R;

/**
 * 返利: a rebate game (no status yet) offers 申请返利, a claim of the user shows its account, day
 * and review state.
 */
public class FanliAdapter extends HMBaseAdapter<JBeanFanli.BeanFanli> {

    /**
     * Held with its FanliMainActivity type so the button can call chooseAccount on it.
     */
    final FanliMainActivity fanliActivity;

    public FanliAdapter(FanliMainActivity activity) {
        super(activity);
        this.fanliActivity = activity;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_a_simple_row));
    }

    static class ViewHolder extends SimpleRowHolder {
        final FanliAdapter adapter;

        ViewHolder(FanliAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ivIcon.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onBind(int position) {
            final JBeanFanli.BeanFanli fanli = adapter.getItem(position);
            BeanGame game = fanli.getGame();
            if (game != null) {
                ImageLoader.load(adapter.activity, game.getTitlepic(), ivIcon);
                tvTitle.setText(game.getTitle());
            }
            BeanStatus status = fanli.getStatus();
            if (status == null) {
                // The content text is empty when the item has no game.
                tvContent.setText(game == null ? "" : game.getYxftitle());
                tvContent.setTextColor(adapter.activity.getResources().getColor(R.color.text_gray));
                setAction("申请返利", true, v -> adapter.fanliActivity.chooseAccount(fanli));
                return;
            }
            // For example, nickname a1, area 3, date d and status s give two lines: "小号：a1  区服：3"
            // and "充值日期：d  s".
            tvContent.setText("小号：" + fanli.getNickname() + "  区服：" + fanli.getGameArea()
                    + "\n充值日期：" + fanli.getDate() + "  " + status.getStr());
            tvContent.setTextColor(adapter.isEmpty(status.getColor())
                    ? adapter.activity.getResources().getColor(R.color.text_gray) : Color.parseColor(status.getColor()));
            // An empty, disabled button with no listener: a claim already made offers no action.
            setAction("", false, null);
        }
    }
}
