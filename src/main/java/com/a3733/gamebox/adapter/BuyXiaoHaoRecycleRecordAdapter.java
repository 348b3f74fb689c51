/*
 * Draws recycle records in the shared simple-row layout with the icon shown. Each bind writes the
 * icon, a title joining game and nickname, and the platform coins received plus the status text in
 * the server's colour. It then picks the action by status: 0 gets 赎回 with a RedeemClickListener
 * given the redeem price, and any other status gets 删除 with a DeleteRecordClickListener. Both
 * listeners reach recordActivity back through the holder's adapter.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

/**
 * The user's recycled accounts. A record still in its redeem window (status 0) can be bought back
 * at its redeem price, the others deleted; the record screen reloads after either.
 */
public class BuyXiaoHaoRecycleRecordAdapter extends HMBaseAdapter<JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean> {

    /**
     * This is the same object passed to the base adapter, held here with its BaseRecyclerActivity
     * type for the record listeners.
     */
    final BaseRecyclerActivity recordActivity;
    /**
     * Notice shown in the redeem dialog under the price.
     */
    String redeemData;

    public BuyXiaoHaoRecycleRecordAdapter(BaseRecyclerActivity activity) {
        super(activity);
        this.recordActivity = activity;
    }

    public void setRedeemData(String redeemData) {
        this.redeemData = redeemData;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_a_simple_row));
    }

    static class ViewHolder extends SimpleRowHolder {
        final BuyXiaoHaoRecycleRecordAdapter adapter;

        ViewHolder(BuyXiaoHaoRecycleRecordAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ivIcon.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onBind(int position) {
            JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean record = adapter.getItem(position);
            if (record.getGame() != null) {
                ImageLoader.load(adapter.activity, record.getGame().getTitlepic(), ivIcon);
                // For example, game title X and nickname a1 give "X  小号: a1".
                tvTitle.setText(record.getGame().getTitle() + "  小号: " + record.getNickname());
            } else {
                tvTitle.setText("小号: " + record.getNickname());
            }
            String text = "回收获得" + record.getRecyclePtb() + "平台币";
            BeanStatus status = record.getStatusInfo();
            if (status != null) {
                text += "  " + status.getStr();
            }
            tvContent.setText(text);
            // The colour falls back to text_gray when there is no status or its colour is empty. A
            // non-empty colour string goes to Color.parseColor, for example "#FF0000".
            tvContent.setTextColor(status != null && !adapter.isEmpty(status.getColor())
                    ? Color.parseColor(status.getColor()) : adapter.activity.getResources().getColor(R.color.text_gray));
            if (record.getStatus() == 0) {
                setAction("赎回", true, new RedeemClickListener(this, record.getRedeemPrice(), record));
            } else {
                setAction("删除", true, new DeleteRecordClickListener(this, record));
            }
        }
    }
}
