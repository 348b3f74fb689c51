/*
 * Supplies the banner widget with page holders. Each createHolder call builds a new
 * HomeHotBannerViewHolder that is bound to the adapter of the enclosing banner holder.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolderCreator;

import com.a3733.gamebox.bean.JBeanHomeHot;

class HomeHotBannerCreator implements BannerPageHolderCreator<JBeanHomeHot.ResultBean.ChildElementsBean> {
    final HomeHotAdapter$BannerHolder holder;

    HomeHotBannerCreator(HomeHotAdapter$BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public BannerPageHolder<JBeanHomeHot.ResultBean.ChildElementsBean> createHolder() {
        return createBannerHolder();
    }

    /**
     * Returns the concrete HomeHotBannerViewHolder type, so a caller that needs it does not have
     * to cast.
     */
    public HomeHotBannerViewHolder createBannerHolder() {
        return new HomeHotBannerViewHolder(holder.adapter);
    }
}
