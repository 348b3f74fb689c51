/*
 * Row holder for a game list: each bind reads the game at that position from the adapter, shows
 * its title and icon, rebuilds its color tags, and gives the whole row a GameIntoClickListener
 * carrying the game id. The view fields are filled by ButterKnife in the constructor.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGame.AppTagBean;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.zbyxh.R;

import java.util.Iterator;
import java.util.List;

class ZhuanyouGameAdapter$GameIntoViewHolder extends HMBaseViewHolder {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvChooseInto)
    TextView tvChooseIntoGame;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;
    final ZhuanyouGameAdapter adapter;

    public ZhuanyouGameAdapter$GameIntoViewHolder(ZhuanyouGameAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Must run before bindItem; it assigns the @BindView fields through the generated
        // ViewBinding class.
        ButterKnife.bind(ZhuanyouGameAdapter$GameIntoViewHolder.this, view);
    }

    @Override
    protected void bindItem(int position) {
        BeanGame beanGame = this.adapter.getItem(position);
        final String gameId = beanGame.getId();
        String title = beanGame.getTitle();
        String iconPath = beanGame.getTitlepic();
        tvTitle.setText(title);
        // When the adapter's isEmpty reports the path as empty, no load happens and the ImageView
        // keeps whatever it last showed.
        if(!this.adapter.isEmpty(iconPath)) {
            ImageLoader.load(this.adapter.activity, iconPath, ivIcon);
        }

        // Holders are reused, so clearing first stops tags from an earlier bind from piling up.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTagBeanList = beanGame.getAppTag();
        // A null or empty tag list leaves the container empty; otherwise each tag becomes one
        // colored view, created with the value 12.
        if(appTagBeanList != null && appTagBeanList.size() > 0) {
            Iterator<BeanGame.AppTagBean> iterator = appTagBeanList.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                BeanGame.AppTagBean tag = iterator.next();
                layoutTag.addView(AppUiUtils.createColorTag(this.adapter.activity, tag, 12));
            }
        }

        // The choose label takes no clicks itself, so a tap on it is handled by the row's
        // listener.
        tvChooseIntoGame.setClickable(false);
        // A fresh listener is set on every bind, so the id always matches the game now shown in
        // this row.
        ZhuanyouGameAdapter$GameIntoViewHolder.this.itemView.setOnClickListener(new GameIntoClickListener(this, gameId));
    }
}
