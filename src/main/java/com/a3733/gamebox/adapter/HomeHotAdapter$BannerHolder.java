/*
 * Binds one banner row of the hot feed. It reads the row's child elements from HomeHotAdapter and
 * sets up a ConvenientBanner with right-aligned page indicator dots. It then hands the elements to
 * a HomeHotBannerCreator for the pages and starts auto-turning.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;
import cn.melsavio.libraries.widget.convenientbanner.PageIndicatorAlign;

import com.a3733.gamebox.bean.JBeanHomeHot.ResultBean;
import com.a3733.gamebox.bean.JBeanHomeHot.ResultBean.ChildElementsBean;
import com.a3733.zbyxh.R;

import java.util.List;

class HomeHotAdapter$BannerHolder extends HMBaseViewHolder{
    final HomeHotAdapter adapter;
    @BindView(R.id.convenientBanner)
    ConvenientBanner<ChildElementsBean> convenientBanner;

    public HomeHotAdapter$BannerHolder(HomeHotAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // ButterKnife.bind finds HomeHotAdapter$BannerHolder_ViewBinding by appending _ViewBinding
        // to this class's name, so renaming one means renaming the other.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(int position) {
        ResultBean item = adapter.getItem(position);
        List<ChildElementsBean> childElements = item.getChildElements();
        // An empty list returns before any banner setup.
        if (childElements.isEmpty()) return;

        convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                .setPageIndicatorAlign(PageIndicatorAlign.ALIGN_PARENT_RIGHT); //把"小圆点"应用到ViewPager上
        // This runs on every bind, so the pages and auto-turning (interval argument 5000) are set
        // again each time the row is shown.
        convenientBanner.setHeight(adapter.context, 2.66)
                .setPages(new HomeHotBannerCreator(this), childElements) // 设置数据和创建ViewHolder
                .startTurning(5000);
    }
}
