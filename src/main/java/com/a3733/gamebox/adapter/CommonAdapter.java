/*
 * Adapts a list of BeanCommon items, choosing a row holder per item type, and forwards "more"
 * button events from holders to one optional listener. Type 0 becomes the banner type 2 when its
 * game has a thumbnail, type 10 gets a grid holder, and every other type gets the plain game
 * holder.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.viewholder.GameBannerHolder;
import com.a3733.gamebox.adapter.viewholder.GridGameHolder;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;

public class CommonAdapter extends HMBaseAdapter<BeanCommon> {

    private BtnMoreListener listener;
    /**
     * Copied into each grid holder when the holder is created, so a later change reaches only grid
     * holders created afterwards.
     */
    private float gridVisibleItemNum = 4.0f;


    public void setGridVisibleItemNum(float gridVisibleItemNum) {
        this.gridVisibleItemNum = gridVisibleItemNum;
    }

    public void setOnCommonAdapterListener(BtnMoreListener listener) {
        this.listener = listener;
    }

    final void notifyTextClick(BeanCommon item, View textView) {
        // With no listener, or with a view that is not a TextView, the call is dropped silently.
        if (listener != null && textView instanceof TextView) {
            listener.onInitBtnMore(item, (TextView) textView);
        }
    }

    private void notifyItemClick(BeanCommon item, View view) {
        if (listener != null) {
            listener.onBtnMoreClicked(item, view);
        }
    }

    /**
     * The holders' names for the two listener calls above.
     */
    final void showMoreMenu(BeanCommon item, View view) {
        // Forwards to onBtnMoreClicked and does nothing when no listener is set.
        notifyItemClick(item, view);
    }

    final void initBtnMore(BeanCommon item, TextView btnMore) {
        notifyTextClick(item, btnMore);
    }

    public CommonAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int getItemViewType(int position, BeanCommon item) {
        int viewType = item.getViewType();
        // Example: type 0 with a game whose thumb is non-empty becomes 2. Type 0 with no game or
        // an empty thumb stays 0 and uses the plain holder.
        if (viewType == 0 ) {
            BeanGame gameInfo = item.getGame();
            if (gameInfo != null && !isEmpty(gameInfo.getThumb())) {
                viewType = 2;
            }
        }
        return viewType;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new GameBannerHolder(activity, this, parent);
            case 10:
                return createGridHolder(parent);
            default:
                return createItemHolder(parent);
        }
    }

    private HMBaseViewHolder createItemHolder(ViewGroup parent) {
        return new CommonGameHolder(this, activity, this, parent);
    }

    private HMBaseViewHolder createGridHolder(ViewGroup parent) {
        GridGameHolder holder = new CommonGridGameHolder(this, activity, this, parent);
        holder.setVisibleItemNum(gridVisibleItemNum);
        return holder;
    }

}
