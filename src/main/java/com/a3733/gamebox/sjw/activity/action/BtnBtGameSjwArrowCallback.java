/*
 * Reacts to the size filter on BtnBtGameListActivity by writing into that activity's fields.
 * onSizeSelected stores the chosen size. onSizeClosed and onSizeReset change the size label and
 * turn the arrow icon with a rotate animation. onSizeReset reads back selectedSize, so a size must
 * have been stored before it runs.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.melsavio.libraries.magic.EventTracker;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.widget.SizeFilterListener;
import com.a3733.zbyxh.R;

public class BtnBtGameSjwArrowCallback implements SizeFilterListener {
    final BtnBtGameListActivity activity;


    public BtnBtGameSjwArrowCallback(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeSelected(BeanIdTitle beanTitle) {
        // This is an identity comparison, so picking the entry already held does nothing and the
        // "game_list" event is tracked only when the selection changes.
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
        // Keeps the arrow in its end pose after the animation finishes instead of snapping back to
        // the start.
        rotateAnimation.setFillAfter(true);
        activity.ivArrow.startAnimation(rotateAnimation);
    }

    @Override
    public void onSizeReset() {
        // Requires selectedSize to be non-null; onSuccess of the data callback sets it from the
        // first size entry.
        activity.tvSize.setText(activity.selectedSize.getTitle());

        Animation rotateAnimation =
                AnimationUtils.loadAnimation(activity.context, R.anim.rotate_180_0);
        rotateAnimation.setFillAfter(true);
        activity.ivArrow.startAnimation(rotateAnimation);
    }
}
