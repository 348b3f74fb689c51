/*
 * Supplies the hot-activity banner with page holders. Each call creates a new
 * HotActivityBannerViewHolder that shares the enclosing holder, so every page can reach its
 * adapter and activity.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolderCreator;

import com.a3733.gamebox.bean.BeanAction;

class HotActivityBannerCreator implements BannerPageHolderCreator<BeanAction> {

    final IndexAdapter.HotActivityHolder holder;

    HotActivityBannerCreator(IndexAdapter.HotActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public BannerPageHolder<BeanAction> createHolder() {
        return createBannerHolder();
    }

    /**
     * Returns the concrete holder type, so callers that need HotActivityBannerViewHolder itself do
     * not have to cast.
     */
    public HotActivityBannerViewHolder createBannerHolder() {
        return new HotActivityBannerViewHolder(holder);
    }
}
