/*
 * Turns the hot feed's ResultBean list into rows of three kinds. getViewType maps each item's type
 * string to a view type, and onCreate maps that view type to a banner, one-picture or
 * multi-picture holder with its layout. The adapter also offers click throttling and a detail
 * request keyed by content id.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.api.ContentApi;
import com.a3733.gamebox.bean.JBeanHomeHot.ResultBean;
import com.a3733.zbyxh.R;

public class HomeHotAdapter extends HMBaseAdapter<ResultBean> {

    public HomeHotAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getViewType(int position, ResultBean item) {
        // Cases are matched with String.equals, so a null type throws NullPointerException. For
        // example, "santu" gives 2, "huandeng" gives 0, and any other string gives 1.
        switch (item.getType()) {
            case "santu":
                return 2;
            case "xinwen":
                return 1;
            case "huandeng":
                return 0;
        }
        return 1;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // This must mirror getViewType: 0 is the banner, 1 one picture, 2 several pictures; any
        // other value also gets the one-picture holder.
        switch (viewType) {
            case 0:
                return new HomeHotAdapter$BannerHolder(this, inflate(parent, R.layout.layout_index_ad_banner));
            case 1:
                return new HomeHotAdapter$OneHolder(this, inflate(parent, R.layout.item_home_hot_one_pic));
            case 2:
                return new HomeHotAdapter$MutipleHolder(this, inflate(parent, R.layout.item_home_hot_multiple_pic));
        }
        return new HomeHotAdapter$OneHolder(this, inflate(parent, R.layout.item_home_hot_one_pic));
    }

    /**
     * True drops the click: a tap within 500 ms of the last one let through.
     */
    boolean interceptClick(String contentId) {
        return isClickTooFast();
    }

    void getHotDetailH5(String contentId, String urlWallpaper){
        // A null or empty contentId sends no request. Otherwise loadHotDetail is called with the
        // fixed argument "1" and a HomeHotH5Callback carrying urlWallpaper.
        if (!TextUtils.isEmpty(contentId)){
            ContentApi.getInstance().loadHotDetail(context, contentId, "1", new HomeHotH5Callback(this, urlWallpaper));
        }
    }

}
