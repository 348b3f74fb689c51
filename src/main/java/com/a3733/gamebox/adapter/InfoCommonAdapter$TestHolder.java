/*
 * Binds one news row from a BeanNewsMessageList. The title, formatted time and title picture are
 * each shown when non-empty and hidden otherwise. Tapping the row hands the item's title URL to
 * TestItemClickListener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanNewsMessageList;
import com.a3733.zbyxh.R;

class InfoCommonAdapter$TestHolder extends HMBaseViewHolder{
        final InfoCommonAdapter adapter;

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvNewsTime)
        TextView tvNewsTime;
        @BindView(R.id.ivTitlePic)
        ImageView ivTitlePic;


        public InfoCommonAdapter$TestHolder(InfoCommonAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bindData(int position) {
            BeanNewsMessageList item = adapter.getItem(position);
            // A null item returns before any view or listener is touched.
            if (item == null) return;
            String title = item.getTitle();
            // Example: a newstime of 60 becomes 60000 before formatting.
            long timeLong = item.getNewstime();
            // news time is in seconds, the formatter takes milliseconds
            String time = cn.melsavio.libraries.util.TimeUtils.format(timeLong * 1000L, cn.melsavio.libraries.util.TimeUtils.DATE_FORMAT);
            String titlepic = item.getTitlepic();
            String titleurl = item.getTitleurl();

            // Each field sets visibility both ways because rows are recycled: a view hidden for
            // one item must be shown again for the next.
            if (!adapter.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (!adapter.isEmpty(time)) {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(time);
            } else {
                tvNewsTime.setVisibility(View.GONE);
            }

            // With no picture URL the image is hidden and no load starts.
            if (!adapter.isEmpty(titlepic)) {
                ivTitlePic.setVisibility(View.VISIBLE);
                ImageLoader.load(adapter.context, titlepic, ivTitlePic);
            } else {
                ivTitlePic.setVisibility(View.GONE);
            }


            // The listener gets only titleurl, not the item, and a new one replaces the recycled
            // row's old one on every bind.
            itemView.setOnClickListener(new TestItemClickListener(this, titleurl));
        }

    }
