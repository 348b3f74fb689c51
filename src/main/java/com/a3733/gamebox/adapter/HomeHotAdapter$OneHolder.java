/*
 * Binds a hot-feed row with a single picture. From the ResultBean it sets the title, the formatted
 * update time and a fixed report label. It then loads only the first thumbnail through Glide into
 * ivImg as a center-cropped, rounded image, and attaches report and row click listeners built from
 * this holder. HomeHotAdapter also falls back to this holder for view types it does not recognise.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.JBeanHomeHot.ResultBean;
import com.a3733.zbyxh.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

class HomeHotAdapter$OneHolder extends HMBaseViewHolder{
    final HomeHotAdapter adapter;

    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvReport)
    TextView tvReport;

    public HomeHotAdapter$OneHolder(HomeHotAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(int position) {
        ResultBean item = adapter.getItem(position);

        if (item != null) {
            String title = item.getTitle();
            String updateTime = item.getUpdateTime();
            List<String> thumbnails = item.getThumbnailURLs();

            tvTitle.setText(title);
            if (!adapter.isEmpty(updateTime)) {
                // Parsing as a float and casting to long drops any fraction. The result is
                // formatted without scaling, unlike the seconds value InfoCommonAdapter$TestHolder
                // multiplies by 1000. Non-numeric text throws NumberFormatException.
                String time = cn.melsavio.libraries.util.TimeUtils.format((long) Float.parseFloat(updateTime), cn.melsavio.libraries.util.TimeUtils.DATE_FORMAT);
                tvTime.setText(time);
            }
            tvReport.setText("举报");
            tvReport.setOnClickListener(new OneReportClickListener(this));

            // Only the first URL is used. A null or empty list, or an empty first URL, skips the
            // Glide request entirely.
            if (thumbnails != null && thumbnails.size() > 0) {
                String thumb = thumbnails.get(0);
                if (!adapter.isEmpty(thumb)) {
                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                    // CenterCrop is listed before RoundedCorners, so the corners are rounded on
                    // the already cropped image; the radius is 5 dp converted to pixels.
                    options.transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(5)))
                            .placeholder(R.drawable.shape_place_holder);
                    // The cast requires adapter.context to be an Activity.
                    Glide.with((Activity) adapter.context).load(thumb)
                            .apply(options)
                            .into(ivImg);
                }
            }

        }

        // The listener is attached even for a null item and is replaced on each bind, so a
        // recycled row drops its previous listener.
        itemView.setOnClickListener(new HomeHotOneItemClickListener(this, item));
    }

}
