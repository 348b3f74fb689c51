/*
 * Feeds DataBeanX news entries to HMBaseAdapter and creates each row holder from
 * R.layout.item_zyb_news; the row contents are set in NewsZybAdapter$ZybViewHolder.onBind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanZybNews.DataBeanX;
import com.a3733.zbyxh.R;

public class NewsZybAdapter extends HMBaseAdapter<DataBeanX> {
    public NewsZybAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new NewsZybAdapter$ZybViewHolder(this, inflateView(parent, R.layout.item_zyb_news));
    }
}
