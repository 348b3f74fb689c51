/*
 * Fills and clears BannerHolder's convenientBanner field for ButterKnife. The constructor looks up
 * the view by id and casts it, and unbind drops both the view and the holder reference.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.zbyxh.R;

public class HomeHotAdapter$BannerHolder_ViewBinding implements Unbinder {
  private HomeHotAdapter$BannerHolder target;

  @UiThread
  public HomeHotAdapter$BannerHolder_ViewBinding(HomeHotAdapter$BannerHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not a
    // ConvenientBanner; the quoted field name goes into that message.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotAdapter$BannerHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
