/*
 * Reacts to the size filter on BtnSpeedupGameListActivity through the activity's fields.
 * onSizeSelected stores a newly chosen size and tracks a "game_list" event. onSizeClosed and
 * onSizeReset swap the size label and rotate the arrow icon. A reset reads selectedSize, so it
 * relies on a size having been stored earlier.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.melsavio.libraries.magic.EventTracker;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.widget.SizeFilterListener;
import com.a3733.zbyxh.R;

public class BtnSpeedupGameSjwArrowCallback implements SizeFilterListener {
    final BtnSpeedupGameListActivity activity;

    public BtnSpeedupGameSjwArrowCallback(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeSelected(BeanIdTitle beanTitle) {
        // A reference comparison; choosing the entry already held skips both the store and the
        // tracking.
        if (activity.selectedSize == beanTitle) return;

        activity.selectedSize = beanTitle;
        EventTracker.getInstance().track("game_list");
    }

    @Override
    public void onSizeClosed() {
        activity.tvSize.setText("关闭");

        Animation rotateAnimation =
                AnimationUtils.loadAnimation(activity.context, R.anim.rotate_0_180);
        // Holds the arrow in its end pose after the animation rather than snapping back.
        rotateAnimation.setFillAfter(true);
        activity.ivArrow.startAnimation(rotateAnimation);
    }

    @Override
    public void onSizeReset() {
        // Requires a non-null selectedSize; the data callback stores the first size entry when
        // sizes exist.
        activity.tvSize.setText(activity.selectedSize.getTitle());

        Animation rotateAnimation =
                AnimationUtils.loadAnimation(activity.context, R.anim.rotate_180_0);
        rotateAnimation.setFillAfter(true);
        activity.ivArrow.startAnimation(rotateAnimation);
    }
}
