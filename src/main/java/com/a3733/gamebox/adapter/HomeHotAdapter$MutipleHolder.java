/*
 * Binds a hot-feed row that shows several pictures. From a ResultBean held by HomeHotAdapter it
 * fills the title, the formatted update time and a fixed report label, and passes the whole
 * thumbnail list to GameViewHelper.loadBanners for the picture strip. It also attaches report and
 * row click listeners built from this holder.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanHomeHot.ResultBean;
import com.a3733.gamebox.util.GameViewHelper;
import com.a3733.zbyxh.R;

import java.util.List;

class HomeHotAdapter$MutipleHolder extends HMBaseViewHolder{
    final HomeHotAdapter adapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.ll_picLayout)
    LinearLayout llPicLayout;

    public HomeHotAdapter$MutipleHolder(HomeHotAdapter adapter, View itemView) {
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
                // The string is parsed as a float and cast to long, which drops any fraction:
                // "1500.9" gives 1500. The value is passed unscaled, and non-numeric text throws
                // NumberFormatException out of bindData.
                String time = cn.melsavio.libraries.util.TimeUtils.format((long) Float.parseFloat(updateTime), cn.melsavio.libraries.util.TimeUtils.DATE_FORMAT);
                tvTime.setText(time);
            }
            tvReport.setText("举报");

            tvReport.setOnClickListener(new MutipleReportClickListener(this));

            // Only null is filtered here: an empty list still reaches loadBanners, whereas
            // OneHolder needs at least one entry.
            if (thumbnails != null) {
                GameViewHelper.loadBanners(adapter.context, llPicLayout, thumbnails);
            }

        }

        // This is set outside the null check, so HomeHotMutipleItemClickListener can receive a
        // null item; setting it on each bind replaces the listener a recycled row had.
        itemView.setOnClickListener(new HomeHotMutipleItemClickListener(this, item));
    }


}
