/*
 * Lists gold-earning task games in the common game row layout. Each row gets a task-specific
 * download listener and click listener. The server's task text replaces the brief line when there
 * is any.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

/**
 * 赚金币 task games: downloading one reports the task to GoldTaskManager; the detail page needs a
 * login.
 */
public class MakeGoldAdapter extends HMBaseAdapter<BeanGame> {

    public MakeGoldAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Holder(this, inflate(parent, R.layout.item_game));
    }

    static class Holder extends GameRowHolder {

        Holder(MakeGoldAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            // The third listener slot is passed as null.
            bindGame(item, new MakeGoldDownloadListener(this, item), null, new MakeGoldClickListener(this, item));
            // The task text takes the brief line.
            if (!adapter.isEmpty(item.getSmalltext())) {
                tvBriefContent.setText(item.getSmalltext());
            }
        }
    }
}
