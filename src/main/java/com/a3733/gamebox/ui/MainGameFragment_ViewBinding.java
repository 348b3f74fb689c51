/*
 * Binds a MainGameFragment to its inflated views. The constructor looks up each required view by
 * id and assigns it to the fragment's fields, and the ButterKnife helpers throw when a view is
 * missing or has the wrong type. The search button and the download badge each get their own click
 * listener object. unbind() reverses this: it takes the target once, nulls every field it set and
 * then detaches both listeners, so the fragment keeps no views once its view is gone.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.zbyxh.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of one MainGameFragment; search and the download badge share onClick through
 * MainGameFragmentClickListener. unbind() clears them, and a second call throws.
 */
public class MainGameFragment_ViewBinding implements Unbinder {
  private MainGameFragment target;

  private View viewBtnSearch;

  private View viewDownloadBadgeView;

  @UiThread
  public MainGameFragment_ViewBinding(MainGameFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the error raised when the id is absent.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    // The clickable views are kept apart so unbind() can detach their listeners after the fields
    // are nulled.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    viewBtnSearch = view;
    // Each clickable view gets its own listener instance, which holds this binding and the target.
    view.setOnClickListener(new MainGameFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    viewDownloadBadgeView = view;
    view.setOnClickListener(new MainGameFragmentClickListener(this, target));
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    // lineAppBar is taken as a plain View, so no cast or type check is done.
    target.lineAppBar = Utils.findRequiredView(source, R.id.lineAppBar, "field 'lineAppBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameFragment target = this.target;
    // target is copied to a local and the field is cleared before any view is touched, so this
    // check is what every later call runs into.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.ivTopBarBg = null;
    target.tabLayout = null;
    target.topContainer = null;
    target.btnSearch = null;
    target.downloadBadgeView = null;
    target.rootLayout = null;
    target.lineAppBar = null;

    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewDownloadBadgeView.setOnClickListener(null);
    viewDownloadBadgeView = null;
  }
}
