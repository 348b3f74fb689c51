/*
 * Uses RadioGroup's own listener slot for an internal listener that animates the checked child. A
 * listener set from outside is stored in outerListener and called once the animation has started.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RadioGroup;

/**
 * Tab group that pops the newly checked button (scales it up from 80% with an overshoot) before
 * passing the change on to the listener set from outside.
 */
public class ScaleAnimRadioGroup extends RadioGroup {

    private OnCheckedChangeListener outerListener;

    public ScaleAnimRadioGroup(Context context) {
        this(context, null);
    }

    public ScaleAnimRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super directly because the overridden setter only stores the outer listener and
        // would never register this one.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When the check is cleared the id is -1, so no view is found and only the outer
                // listener runs.
                View checked = findViewById(checkedId);
                if (checked != null) scale(checked);
                if (outerListener != null) outerListener.onCheckedChanged(group, checkedId);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        outerListener = listener;
    }

    private void scale(View view) {
        // Cancelling first lets a quick second tap restart from 0.8 instead of clashing with a
        // running animation.
        view.animate().cancel();
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(300)
                .setInterpolator(new OvershootInterpolator(3f)).start();
    }
}
