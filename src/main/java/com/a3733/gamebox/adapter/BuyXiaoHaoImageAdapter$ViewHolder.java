/*
 * Shows one image of the image list. onBind takes the URL string at its position, loads it with
 * Glide into the single image view and makes the row clickable.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.zbyxh.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

class BuyXiaoHaoImageAdapter$ViewHolder extends HMBaseViewHolder
{
    @BindView(R.id.ivXiaHaoImg)
    ImageView ivXiaHaoImg;
    final BuyXiaoHaoImageAdapter adapter;

    public BuyXiaoHaoImageAdapter$ViewHolder(BuyXiaoHaoImageAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position)
    {
        String url = adapter.getItem(position);
        // A null URL skips both the load and the click listener, so a reused row keeps showing
        // whatever it held before.
        if (null != url)
        {
            // dontAnimate drops Glide's fade-in, and DiskCacheStrategy.ALL keeps both the source
            // data and the decoded image in the disk cache.
            RequestOptions options = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            // The cast requires the adapter's context to be an Activity. The URL first passes
            // through ImageLoader.resolveUrl, and ImageLoadListener receives the outcome of the
            // load.
            Glide.with((Activity) adapter.context).load(ImageLoader.resolveUrl(url)).apply(options)
                    .listener(new ImageLoadListener(this))
                    .into(ivXiaHaoImg);
            itemView.setOnClickListener(new ImageItemClickListener(this));
        }
    }
}
