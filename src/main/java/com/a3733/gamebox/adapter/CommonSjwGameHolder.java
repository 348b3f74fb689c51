/*
 * A GameHolder for CommonSjwAdapter that forwards its more-button hooks to the adapter: a tap goes
 * to notifyItemClick and button setup goes to notifyTextClick.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.adapter.viewholder.GameHolder;
import com.a3733.gamebox.bean.BeanCommon;

class CommonSjwGameHolder extends GameHolder {

    /**
     * The adapter that receives both forwarded calls, so the holder keeps no button logic of its
     * own.
     */
    final CommonSjwAdapter adapter;

    CommonSjwGameHolder(CommonSjwAdapter adapter, Activity activity, HMBaseAdapter hmBaseAdapter, ViewGroup parent) {
        super(activity, hmBaseAdapter, parent);
        this.adapter = adapter;
    }

    @Override
    public void onBtnMoreClicked(BeanCommon bean, View view) {
        adapter.notifyItemClick(bean, view);
    }

    @Override
    public void onInitBtnMore(BeanCommon item, TextView btnMore) {
        adapter.notifyTextClick(item, btnMore);
    }
}
