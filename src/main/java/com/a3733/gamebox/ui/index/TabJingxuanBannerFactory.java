package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.widget.convenientbanner.Holder;
import cn.melsavio.libraries.widget.convenientbanner.HolderCreator;

import com.a3733.gamebox.bean.JBeanIndexIndex.BannerBean;

/**
 * Creates a new BannerHolderView for each banner page. The fragment reference is kept but not
 * used.
 */
class TabJingxuanBannerFactory implements HolderCreator<BannerBean> {

    final TabJingxuanFragment fragment;

    TabJingxuanBannerFactory(TabJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Holder createHolder() {
        return new BannerHolderView();
    }

} // end class
