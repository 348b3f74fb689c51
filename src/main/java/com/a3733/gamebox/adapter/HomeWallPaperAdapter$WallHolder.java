/*
 * Binds one wallpaper row. It reads a DataBean from HomeWallPaperAdapter, shows the title plus the
 * picture and comment counts with fixed suffixes, and loads the cover as a rounded image. It also
 * attaches a click listener built from this holder and the item.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.JBeanWallPaper.DataBean;
import com.a3733.zbyxh.R;

class HomeWallPaperAdapter$WallHolder extends HMBaseViewHolder{
        final HomeWallPaperAdapter adapter;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvPicNumber)
        TextView tvPicNumber;
        @BindView(R.id.tvComments)
        TextView tvComments;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public HomeWallPaperAdapter$WallHolder(HomeWallPaperAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bindData(int position) {
            DataBean item = adapter.getItem(position);
            if (item != null) {
                String coverUrl = item.getCoverUrl();
                String title = item.getTitle();
                String count = item.getPicsum();
                String comments = item.getCommentCount();

                tvTitle.setText(title);
                // This is plain concatenation with no parsing: a picsum of "12" shows as "12张".
                tvPicNumber.setText(count + "张");
                tvComments.setText(comments + "评论");

                // An empty cover URL skips ImageLoader.loadRounded entirely.
                if (!adapter.isEmpty(coverUrl))
                    ImageLoader.loadRounded(adapter.context, coverUrl, ivImg, 5.0F, R.drawable.shape_place_holder);
            }

            // This sits outside the null check, so WallPaperItemClickListener may get a null item;
            // rebinding replaces a recycled row's old listener.
            itemView.setOnClickListener(new WallPaperItemClickListener(this, item));
        }

    }
