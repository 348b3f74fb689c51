/*
 * Hands a tapped hot activity banner entry to SjwActionRouter, together with the adapter's
 * activity; no fast-click check is applied.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.widget.convenientbanner.OnItemClickListener;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.SjwActionRouter;

class HotActivityItemClickListener implements OnItemClickListener<BeanAction> {
    final IndexSjwAdapter.HotActivityHolder holder;

    HotActivityItemClickListener(IndexSjwAdapter.HotActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position, BeanAction beanGame) {
        SjwActionRouter.route(this.holder.adapter.activity, beanGame);
    }
}
