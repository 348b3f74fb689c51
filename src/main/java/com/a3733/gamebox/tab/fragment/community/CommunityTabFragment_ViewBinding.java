/*
 * Binds the community fragment's tab layout and pager fields, and wires the ivAction view to
 * onClick through ActionClickListener. That view is kept so unbind can detach the listener. After
 * unbind the fragment's fields are null, and a second unbind throws.
 */
package com.a3733.gamebox.tab.fragment.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class CommunityTabFragment_ViewBinding implements Unbinder {
  private CommunityTabFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View actionView;

  @UiThread
  public CommunityTabFragment_ViewBinding(CommunityTabFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivAction, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new ActionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the view's link to ActionClickListener, which holds the
    // fragment.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
