/*
 * Sends a tapped hot-activity banner page to ActionRouter, which receives the adapter's activity
 * and the page's BeanAction; the position is not used.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.widget.convenientbanner.OnItemClickListener;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionRouter;

class HotActivityBannerClickListener implements OnItemClickListener<BeanAction> {
    final IndexAdapter.HotActivityHolder holder;

    HotActivityBannerClickListener(IndexAdapter.HotActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position, BeanAction bean) {
        ActionRouter.route(holder.adapter.activity, bean);
    }
}
