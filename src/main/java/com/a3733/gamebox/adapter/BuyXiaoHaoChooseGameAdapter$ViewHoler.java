/*
 * Fills one row of the game-choosing list from the BeanGame at its position. The title goes into
 * the text view, and the icon is loaded through ImageLoader using the adapter's context. A click
 * listener built from this holder and the game is set on the whole row.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

class BuyXiaoHaoChooseGameAdapter$ViewHoler extends HMBaseViewHolder
{
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    final BuyXiaoHaoChooseGameAdapter adapter;

    public BuyXiaoHaoChooseGameAdapter$ViewHoler(BuyXiaoHaoChooseGameAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position)
    {
        BeanGame beanGame = adapter.getItem(position);
        // A null item leaves the row untouched and sets no click listener, so a reused row keeps
        // its earlier content.
        if (beanGame == null)
            return;
        tvGameName.setText(beanGame.getTitle());
        ImageLoader.loadImage(adapter.context, beanGame.getTitlepic(), ivGameIcon);
        itemView.setOnClickListener(new GameItemClickListener2(this, beanGame));
    }
}
