/*
 * Reacts to the size filter on BtnCrackGameListActivity through that activity's fields. A new
 * selection is stored in selectedSize and tracked, while closing and resetting update the size
 * label and rotate the arrow icon. onSizeReset reads selectedSize back, so a size has to be stored
 * before a reset happens.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.melsavio.libraries.magic.EventTracker;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;
import com.a3733.gamebox.widget.SizeFilterListener;
import com.a3733.zbyxh.R;

public class BtnCrackGameSjwArrowCallback implements SizeFilterListener {
    final BtnCrackGameListActivity activity;

    public BtnCrackGameSjwArrowCallback(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeSelected(BeanIdTitle beanTitle) {
        // Compares by reference, so re-picking the same entry neither stores nor tracks anything.
        if (activity.selectedSize == beanTitle)
            return;

        activity.selectedSize = beanTitle;
        EventTracker.getInstance().track("game_list");
    }

    @Override
    public void onSizeClosed() {
        activity.tvSize.setText("关闭");

        Animation rotateAnimation =
                AnimationUtils.loadAnimation(activity.context, R.anim.rotate_0_180);
        // Without fill-after, the arrow would return to its start pose once the animation ends.
        rotateAnimation.setFillAfter(true);
        activity.ivArrow.startAnimation(rotateAnimation);
    }

    @Override
    public void onSizeReset() {
        // Needs selectedSize set; the data callback sets it from the first size entry when sizes
        // exist.
        activity.tvSize.setText(activity.selectedSize.getTitle());

        Animation rotateAnimation =
                AnimationUtils.loadAnimation(activity.context, R.anim.rotate_180_0);
        rotateAnimation.setFillAfter(true);
        activity.ivArrow.startAnimation(rotateAnimation);
    }

}
