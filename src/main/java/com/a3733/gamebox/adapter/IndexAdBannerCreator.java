/*
 * Supplies the home ad banner with page holders. Every createHolder call returns a new
 * BannerHolderView; the stored holder and adapter are not used in making it.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolderCreator;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.index.BannerHolderView;

//首页广告
class IndexAdBannerCreator implements BannerPageHolderCreator<JBeanIndexIndex.BannerBean> {

    final IndexAdapter.AdBannerHolder holder;
    final IndexAdapter adapter;

    IndexAdBannerCreator(IndexAdapter.AdBannerHolder holder, IndexAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public BannerPageHolder<JBeanIndexIndex.BannerBean> createHolder() {
        return createBannerPage();
    }

    /**
     * Builds the page without any constructor arguments, so nothing from the adapter or holder
     * reaches the page through this creator.
     */
    public BannerHolderView createBannerPage() {
        return new BannerHolderView();
    }

}
