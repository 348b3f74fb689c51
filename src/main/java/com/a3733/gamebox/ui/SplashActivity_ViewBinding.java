/*
 * Wires SplashActivity's skip label, splash image and progress bar from the inflated layout into
 * the activity's fields, and clears them again later. The constructor looks each view up by id and
 * fails at once when one is missing or has the wrong type. It gives the skip label and the splash
 * image each a click listener that holds both this binding and the activity. unbind detaches those
 * listeners, nulls the fields and may run only once.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

/**
 * Binds SplashActivity's views and routes the skip label and the splash image to onClick, each
 * through its own debounced listener.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept only so unbind can detach the listener installed on the skip label; splashView does the
   * same for the image.
   */
  private View skipView;

  private View splashView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new SplashActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivSplash, "field 'ivSplash' and method 'onClick'");
    target.ivSplash = Utils.castView(view, R.id.ivSplash, "field 'ivSplash'", ImageView.class);
    splashView = view;
    view.setOnClickListener(new SplashActivityTapListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.ivSplash = null;
    target.progressBar = null;

    skipView.setOnClickListener(null);
    skipView = null;
    splashView.setOnClickListener(null);
    splashView = null;
  }
}
