/*
 * Adapter for topic entries that inflates item_zhuanti rows as ZhuantiAdapter$ViewHolder. It keeps
 * the screen size and banner scale that the holders read when they are created. Adding items
 * replaces the scale with the first item's own value, and rows from position 4 onward get a
 * fade-and-slide entrance.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiAdapter extends HMBaseAdapter<BeanZhuanti> {

    /**
     * Width-to-height ratio of the banner; it stays 2.35 until addItems takes a value from the
     * first item.
     */
    double scale = 2.35;

    final int[] screenSize;

    public ZhuantiAdapter(Activity context) {
        super(context);
        screenSize = DisplayUtils.getScreenSize(activity);
    }

    @Override
    protected List<Animator> getAnimators(View view, int pos) {
        // the first items appear without animation
        if (pos < 4) {
            // Positions 0 to 3 get null, so no animators are supplied for them.
            return null;
        }
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(ObjectAnimator.ofFloat(view, "alpha", 0, 1));
        // The row starts one measured height below its place and slides up while alpha goes from 0
        // to 1.
        animatorList.add(ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0));
        return animatorList;
    }

    @Override
    public void addItems(List<BeanZhuanti> items, boolean clear) {
        super.addItems(items, clear);
        // Runs after super.addItems, so the scale comes from the list as it stands after the add;
        // with clear false, that is the earlier first item.
        BeanZhuanti first = getItem(0);
        if (first != null && first.getInfo() != null) {
            scale = first.getInfo().getScale();
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ZhuantiAdapter$ViewHolder(this, inflate(parent, R.layout.item_zhuanti));
    }

}
