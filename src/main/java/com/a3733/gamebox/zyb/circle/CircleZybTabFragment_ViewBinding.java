/*
 * Butter Knife view binding for CircleZybTabFragment: the constructor finds tabLayout and
 * viewPager in the fragment's view and casts them to their types, and unbind sets both fields back
 * to null.
 */
package com.a3733.gamebox.zyb.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class CircleZybTabFragment_ViewBinding implements Unbinder {
    private CircleZybTabFragment target;

    @UiThread
    public CircleZybTabFragment_ViewBinding(CircleZybTabFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // wrong layout fails here at bind time.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleZybTabFragment target = this.target;
        // Bindings can be cleared only once; the target is dropped on the first call, so a
        // repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
