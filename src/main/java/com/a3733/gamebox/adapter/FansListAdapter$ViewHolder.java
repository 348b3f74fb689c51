/*
 * Binds one row of the fans list from the adapter's item at the bound position: avatar, nickname
 * and follow state are drawn, and clicks on the whole row and on the follow button go to two
 * separate actions that each receive this holder and the user record.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

class FansListAdapter$ViewHolder extends HMBaseViewHolder {
    final FansListAdapter adapter;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.btnFollow)
    View btnFollow;
    @BindView(R.id.tvFollow)
    TextView tvFollow;

    public FansListAdapter$ViewHolder(FansListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        final BeanUserInfo item = adapter.getItem(position);
        ImageLoader.loadAvatar(adapter.activity, item.getAvatar(), ivAvatar);
        tvUsername.setText(item.getNickname());
        // Only a followed value of exactly 1 counts as followed; any other value gives the
        // unselected state and the plain follow label.
        tvFollow.setSelected(item.getFollowed() == 1);
        tvFollow.setText(item.getFollowed() == 1 ? "已关注" : "关注");
        // Clicks arriving within 500 ms of an accepted click are dropped, so a quick double tap
        // runs the action once.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new FansItemClickAction(this, item));

        RxView.clicks(btnFollow)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new FansFollowClickAction(this, item));
    }

}
