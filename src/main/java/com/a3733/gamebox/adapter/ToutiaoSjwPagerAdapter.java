/*
 * Supplies pages to an image pager from BeanToutiao entries: it builds an inflated icon, title and
 * subtitle layout when an item has no background image, or a bare ImageView when it has one, and
 * onBindView fills the view using the same test. Clicking a page opens its URL in WebViewActivity.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.widget.ImagePagerAdapter;

import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.zbyxh.R;

import java.util.List;

class ToutiaoSjwPagerAdapter extends ImagePagerAdapter {
    final IndexSjwAdapter.ToutiaoHolder holder;
    /**
     * Raw list; elements are cast to BeanToutiao on every access.
     */
    final List list;

    ToutiaoSjwPagerAdapter(IndexSjwAdapter.ToutiaoHolder holder, List list) {
        this.holder = holder;
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public void onItemClick(int pos) {
        BeanToutiao bean = (BeanToutiao) list.get(pos);
        WebViewActivity.start(holder.adapter.activity, bean.getUrl());
    }

    public void onBindView(View child, int pos) {
        BeanToutiao bean = (BeanToutiao) list.get(pos);

        // The pager period is overwritten on every bind with the bound item's value.
        holder.imagePager.setPeriod(bean.getPeriod());

        // Example: an item with an empty background image got view_index_toutiao from
        // onCreateView, so its three child views are found and filled here.
        if (holder.adapter.isEmpty(bean.getBgImg())) {
            ImageView ivIcon = (ImageView) child.findViewById(R.id.ivIcon);
            TextView tvTitle = (TextView) child.findViewById(R.id.tvTitle);
            TextView tvSubtitle = (TextView) child.findViewById(R.id.tvSubtitle);

            ImageLoader.load(holder.adapter.activity, bean.getIcon(), ivIcon);
            tvTitle.setText(bean.getTitle());
            tvSubtitle.setText(bean.getSubtitle());
        } else {
            // On this branch the child is the plain ImageView from onCreateView. It is loaded with
            // the background image URL.
            ImageLoader.load(holder.adapter.activity, bean.getBgImg(), (ImageView) child);
        }
    }

    public View onCreateView(int pos) {
        BeanToutiao bean = (BeanToutiao) list.get(pos);
        if (holder.adapter.isEmpty(bean.getBgImg())) {
            return View.inflate(holder.adapter.activity, R.layout.view_index_toutiao, null);
        } else
            return new ImageView(holder.adapter.activity);
    }
}
