/*
 * Feeds a paging image strip with BeanToutiao entries and picks one of two view shapes per item: a
 * plain center-cropped image when the item has a background image, or an inflated layout with
 * icon, title and subtitle when it does not. onCreateView and onBindView apply the same emptiness
 * test, so the casts in the bind step match the view that was created. A click opens the item's
 * URL in WebViewActivity.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.widget.ImagePagerAdapter;

import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.zbyxh.R;

import java.util.List;

class ToutiaoPagerAdapter extends ImagePagerAdapter {
    /**
     * Raw list; each element is cast to BeanToutiao when accessed, so any other element type fails
     * there.
     */
    final List items;
    final IndexAdapter.ToutiaoHolder holder;

    ToutiaoPagerAdapter(IndexAdapter.ToutiaoHolder holder, List items) {
        this.holder = holder;
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public void onItemClick(int position) {
        BeanToutiao toutiao = (BeanToutiao)this.items.get(position);
        WebViewActivity.start(this.holder.adapter.activity, toutiao.getUrl());
    }

    public void onBindView(View view, int position) {
        BeanToutiao toutiao = (BeanToutiao)this.items.get(position);
        // Every bind overwrites the pager period with the bound item's value.
        this.holder.imagePager.setPeriod(toutiao.getPeriod());
        // Example: an item with an empty background image was given view_index_toutiao in
        // onCreateView, so its icon, title and subtitle views are looked up and filled here.
        if (this.holder.adapter.isEmpty(toutiao.getBgImg())) {
            ImageView ivIcon = (ImageView)view.findViewById(R.id.ivIcon);
            TextView tvTitle = (TextView)view.findViewById(R.id.tvTitle);
            TextView tvSubtitle = (TextView)view.findViewById(R.id.tvSubtitle);
            ImageLoader.load(this.holder.adapter.activity, toutiao.getIcon(), ivIcon);
            tvTitle.setText(toutiao.getTitle());
            tvSubtitle.setText(toutiao.getSubtitle());
        } else {
            // The cast holds because onCreateView made an ImageView for items that have a
            // background image; changing the test in one method but not the other breaks this.
            ImageLoader.load(this.holder.adapter.activity, toutiao.getBgImg(), (ImageView)view);
        }

    }

    public View onCreateView(int position) {
        BeanToutiao toutiao = (BeanToutiao)this.items.get(position);
        if (this.holder.adapter.isEmpty(toutiao.getBgImg())) {
            View view = View.inflate(this.holder.adapter.activity, R.layout.view_index_toutiao, (ViewGroup)null);
            return view;
        } else {
            ImageView imageView = new ImageView(this.holder.adapter.activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }
    }
}
