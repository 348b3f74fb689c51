/*
 * Supplies page holders to a banner widget for the banner entries of the index screen data.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolderCreator;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.index.BannerHolderView;

class AdBannerViewCreator implements BannerPageHolderCreator<JBeanIndexIndex.BannerBean> {
    final IndexSjwAdapter.AdBannerHolder holder;
    final IndexSjwAdapter adapter;

    AdBannerViewCreator(IndexSjwAdapter.AdBannerHolder holder, IndexSjwAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public BannerPageHolder createHolder() {
        // Delegates to createHolderView, so every call yields a separate new BannerHolderView
        // instance.
        return createHolderView();
    }

    public BannerHolderView createHolderView() {
        return new BannerHolderView();
    }
}
