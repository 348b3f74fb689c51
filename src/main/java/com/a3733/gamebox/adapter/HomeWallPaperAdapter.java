/*
 * Lists wallpaper DataBean items with a single row type: every view type gets a WallHolder over
 * the item_home_wall_paper layout.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.photoviewer.PhotoItem;

import com.a3733.gamebox.bean.JBeanWallPaper.DataBean;
import com.a3733.zbyxh.R;

import java.util.ArrayList;

public class HomeWallPaperAdapter  extends HMBaseAdapter<DataBean> {

    /**
     * There is one list per adapter instance, created empty; it is package-private, so classes in
     * this package can read or fill it.
     */
    ArrayList<PhotoItem> photoItems = new ArrayList<>();

    public HomeWallPaperAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new HomeWallPaperAdapter$WallHolder(this, inflate(parent, R.layout.item_home_wall_paper));
    }

}
