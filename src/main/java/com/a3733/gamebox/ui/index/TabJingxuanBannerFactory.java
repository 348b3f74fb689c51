/*
 * Each createHolder call returns a new BannerHolderView, so every banner page gets its own views
 * and click handling; this creator is built around the home tab fragment.
 */
package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolderCreator;

import com.a3733.gamebox.bean.JBeanIndexIndex.BannerBean;

class TabJingxuanBannerFactory implements BannerPageHolderCreator<BannerBean> {

    final TabJingxuanFragment fragment;

    TabJingxuanBannerFactory(TabJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BannerPageHolder createHolder() {
        return new BannerHolderView();
    }

} // end class
