/*
 * Adapter for a list of games whose rows are GameIntoViewHolder instances. loadGames posts
 * dismissTask to run 300 ms later on the adapter's Handler and requests the rules for a category,
 * passing the reply to ZhuanyouRulesCallback.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

public class ZhuanyouGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * adapter.
     */
    Handler handler = new Handler();
    Runnable dismissTask = new ZhuanyouGameDelayedTask(this);
    /** The game whose rules are loading. */
    BeanGame game;

    public ZhuanyouGameAdapter(Activity c) {
        super(c);
    }

    void loadGames(String category) {
        handler.postDelayed(dismissTask, 300);
        GameApi.getInstance().getZhuanyouRules(activity, category, new ZhuanyouRulesCallback(this));
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ZhuanyouGameAdapter$GameIntoViewHolder(this, inflate(parent, R.layout.item_trans_form_game_into));
    }

}
