/*
 * Shows one topic entry with a title, description and banner image, and opens it on click. The
 * constructor sets the banner height once from the screen width and ZhuantiAdapter's scale. onBind
 * reads the item's info object for text and image and attaches a fresh click listener carrying the
 * item.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.zbyxh.R;

class ZhuantiAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.tvInfoTitle)
    TextView tvInfoTitle;
    @BindView(R.id.ivInfoIcon)
    ImageView ivInfoIcon;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;

    final ZhuantiAdapter adapter;

    ZhuantiAdapter$ViewHolder(ZhuantiAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);

        // icon height is the screen width divided by the width-to-height scale
        DisplayUtils.setHeight(ivInfoIcon, (int) (adapter.screenSize[0] / adapter.scale));
    }

    @Override
    protected void onBind(int position) {
        BeanZhuanti item = adapter.getItem(position);

        // getInfo() is dereferenced with no check, so each item bound here must carry an info
        // object.
        tvInfoTitle.setText(item.getInfo().getTitle());
        tvDescribe.setText(item.getInfo().getSubjectDesc());
        ImageLoader.load(adapter.activity, item.getInfo().getTitlepic(), ivInfoIcon);

        // A new listener with this item replaces the one from any earlier bind of this recycled
        // row.
        ZhuantiItemClickListener clickListener = new ZhuantiItemClickListener(this, item);
        itemView.setOnClickListener(clickListener);
    }
}
