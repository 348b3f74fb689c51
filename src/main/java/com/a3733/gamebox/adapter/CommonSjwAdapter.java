/*
 * Routes BeanCommon rows to holders by view type. Type 0 is promoted to banner type 2 when its
 * game has a non-empty thumb, type 10 gets a grid holder sized by gridVisibleItemNum, and all
 * others get CommonSjwGameHolder. Holders report "more" button events through notifyTextClick and
 * notifyItemClick, which reach a SjwBtnMoreListener only when one is set.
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

public class CommonSjwAdapter extends HMBaseAdapter<BeanCommon> {

    private SjwBtnMoreListener listener;
    /**
     * Read only in createGridHolder, so a change affects only grid holders created afterwards.
     */
    private float gridVisibleItemNum = 4.0f;


    public void setGridVisibleItemNum(float gridVisibleItemNum) {
        this.gridVisibleItemNum = gridVisibleItemNum;
    }

    public void setOnCommonAdapterListener(SjwBtnMoreListener listener) {
        this.listener = listener;
    }

    final void notifyTextClick(BeanCommon item, View textView) {
        // Dropped when no listener is set or the view is not a TextView.
        if (listener != null && textView instanceof TextView) {
            listener.onInitBtnMore(item, (TextView) textView);
        }
    }

    final void notifyItemClick(BeanCommon item, View view) {
        if (listener != null) {
            listener.onBtnMoreClicked(item, view);
        }
    }

    public CommonSjwAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int getItemViewType(int position, BeanCommon item) {
        int viewType = item.getViewType();
        // Only type 0 is promoted. For example, a type 10 item stays 10 even when its game has a
        // thumbnail.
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
        return new CommonSjwGameHolder(this, activity, this, parent);
    }

    private HMBaseViewHolder createGridHolder(ViewGroup parent) {
        GridGameHolder holder = new CommonSjwGridGameHolder(this, activity, this, parent);
        holder.setVisibleItemNum(gridVisibleItemNum);
        return holder;
    }


}
