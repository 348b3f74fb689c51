/*
 * Binds the tab screen's TabLayout and ViewPager to the fragment's fields by id and clears them on
 * unbind. A second unbind throws because target is already null.
 */
package com.a3733.gamebox.zyb.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class NewsZybTabFragment_ViewBinding implements Unbinder {
	private NewsZybTabFragment target;

	@UiThread
	public NewsZybTabFragment_ViewBinding(NewsZybTabFragment target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from the layout or the view has another type.
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewsZybTabFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabLayout = null;
		target.viewPager = null;
	}
}
