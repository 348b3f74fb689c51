/*
 * Adapter for games in a topic that inflates item_zhuanti_game rows as
 * ZhuantiGameAdapter$ViewHolder. It keeps the screen size and thumbnail scale the holders read at
 * creation. Each addItems call refreshes the scale from the first item.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

import java.util.List;

public class ZhuantiGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Width-to-height ratio of the thumbnail area; it stays 2.25 until an add supplies the first
     * item's value.
     */
    double scale = 2.25;
    final int[] screenSize;

    public ZhuantiGameAdapter(Activity context) {
        super(context);
        screenSize = DisplayUtils.getScreenSize(activity);
    }

    @Override
    public void addItems(List<BeanGame> items, boolean clear) {
        super.addItems(items, clear);
        // Read after super.addItems, so the scale reflects the list as it stands. Holders created
        // earlier keep the height they computed when they were made.
        BeanGame first = getItem(0);
        if (first != null)
            scale = first.getScale();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ZhuantiGameAdapter$ViewHolder(this, inflate(parent, R.layout.item_zhuanti_game));
    }

}
