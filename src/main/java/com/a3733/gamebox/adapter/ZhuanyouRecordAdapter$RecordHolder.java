/*
 * Row holder for records: on bind it takes the record at that position, shows its game's title and
 * icon and the status text in the color the status supplies, then makes the row open a
 * RecordClickListener holding that record.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord$DataBean$ListBean;
import com.a3733.zbyxh.R;

class ZhuanyouRecordAdapter$RecordHolder extends HMBaseViewHolder {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    final ZhuanyouRecordAdapter adapter;

    public ZhuanyouRecordAdapter$RecordHolder(ZhuanyouRecordAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(ZhuanyouRecordAdapter$RecordHolder.this, view);
    }

    @Override
    protected void bindItem(int position) {
        JBeanZhuanyouRecord$DataBean$ListBean recordBean = this.adapter.getItem(position);
        // A null record skips every view update, yet the listener below is still set, carrying
        // null.
        if(recordBean != null) {
            BeanGame beanGame = recordBean.getGame();
            // Without a game the title and icon keep whatever a reused row showed before.
            if(beanGame != null) {
                String title = beanGame.getTitle();
                String iconPath = beanGame.getTitlepic();
                tvTitle.setText(title);
                // A null path skips loading and leaves the previous icon in place.
                if(iconPath != null) {
                    ImageLoader.load(this.adapter.activity, iconPath, ivIcon);
                }
            }

            BeanStatus beanGameStatus = recordBean.getStatus();
            if(beanGameStatus != null) {
                String statusDetail = beanGameStatus.getStr();
                String statusDetailColor = beanGameStatus.getColor();
                tvSubTitle.setText(statusDetail);
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything else; a null color keeps the current text
                // color.
                if(statusDetailColor != null) {
                    tvSubTitle.setTextColor(Color.parseColor(statusDetailColor));
                }
            }
        }

        // The listener is replaced on every bind so it always refers to the record shown now.
        ZhuanyouRecordAdapter$RecordHolder.this.itemView.setOnClickListener(new RecordClickListener(this, recordBean));
    }
}
