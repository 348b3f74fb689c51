/*
 * Feeds DataBeanX comment entries to HMBaseAdapter and creates each row holder from
 * R.layout.item_zyb_news_comments; the row contents are set in
 * NewsZybCommentAdapter$NewsZybHolder.onBind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanZybNewsComment.DataBeanX;
import com.a3733.zbyxh.R;

public class NewsZybCommentAdapter extends HMBaseAdapter<DataBeanX> {
    public NewsZybCommentAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new NewsZybCommentAdapter$NewsZybHolder(this, inflateView(parent, R.layout.item_zyb_news_comments));
    }
}
