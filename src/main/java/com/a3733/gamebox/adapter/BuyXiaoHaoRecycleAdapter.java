/*
 * Backs the account recycling list. It keeps the owning XiaoHaoRecycleActivity, the dialog last
 * opened by a row, and the sort and filter values from setData. Holders read these fields directly
 * when they build a TradeRecycleDialog.
 */
package com.a3733.gamebox.adapter;

import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.a3733.zbyxh.R;

public class BuyXiaoHaoRecycleAdapter extends HMBaseAdapter<XiaoHaoAllPlayerList> {

    XiaoHaoRecycleActivity activity;
    TradeRecycleDialog recycleDialog;
    /**
     * Both values stay null until setData is called.
     */
    String sortType, filterStatus;

    public BuyXiaoHaoRecycleAdapter(XiaoHaoRecycleActivity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected int getViewType(int position, XiaoHaoAllPlayerList info) {
        // Each item supplies its own view type, but onCreate inflates the same layout for every
        // type.
        return info.getViewType();
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoRecycleAdapter$ViewHolder(this,
                inflate(parent, R.layout.item_xiao_hao_all_player_choose_account_and_recycle));
    }

    /**
     * Call this before a row opens its dialog. Otherwise both values reach the dialog as null.
     */
    public void setData(String sortType, String filterStatus) {
        this.sortType = sortType;
        this.filterStatus = filterStatus;
    }
}
