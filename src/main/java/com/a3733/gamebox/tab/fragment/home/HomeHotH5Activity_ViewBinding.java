/*
 * Butter Knife view binding for HomeHotH5Activity. The constructor looks up each annotated view by
 * id under the source view and assigns it to the matching activity field, and unbind sets those
 * fields back to null. A binding can be unbound only once; a second call throws.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class HomeHotH5Activity_ViewBinding implements Unbinder {
  private HomeHotH5Activity target;

  @UiThread
  public HomeHotH5Activity_ViewBinding(HomeHotH5Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing from
    // the layout or the view has a different type.
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tvBlack, "field 'tvBlack'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.tvComments = null;
    target.tvPraise = null;
    target.tvBlack = null;
    target.tvReport = null;
    target.webView = null;
  }
}
