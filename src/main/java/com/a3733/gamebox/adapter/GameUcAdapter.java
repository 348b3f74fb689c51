/*
 * Shows games of other platforms as plain game rows whose click goes to GameUcItemClickListener.
 * interceptClick is the gate a row click can ask before opening a detail page: it filters out taps
 * that come too fast and QQ mini programs.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

/**
 * Games of other platforms (UC / 9game) on the 其他游戏 page.
 */
public class GameUcAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * classid of QQ mini programs, which have no detail page here.
     */
    static final String CLASS_QQ_MINI = "120";

    public GameUcAdapter(Activity context) {
        super(context);
    }

    /**
     * @return true when the click is handled here and no detail page should open
     */
    boolean interceptClick(String classId) {
        // The fast-click check comes first, so a quick second tap on a QQ mini program returns
        // without showing the toast again.
        if (isClickTooFast()) {
            return true;
        }
        // Calling equals on the constant means a null classId simply falls through to false.
        if (CLASS_QQ_MINI.equals(classId)) {
            ToastUtil.show(activity, "该游戏为QQ小程序，请在QQ中打开");
            return true;
        }
        return false;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_game));
    }

    static class ViewHolder extends GameRowHolder {
        final GameUcAdapter adapter;

        ViewHolder(GameUcAdapter adapter, View view) {
            super(adapter, view);
            this.adapter = adapter;
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            bindGame(item, null, null, new GameUcItemClickListener(this, item));
        }
    }
}
