/*
 * Finds the country text view and letter side bar by id for CountryCodeActivity and stores them on
 * it; unbind releases the target, nulls both fields and throws if run a second time.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.LetterSideBar;
import com.a3733.zbyxh.R;

public class CountryCodeActivity_ViewBinding implements Unbinder {
  private CountryCodeActivity target;

  @UiThread
  public CountryCodeActivity_ViewBinding(CountryCodeActivity target, View source) {
    this.target = target;

    target.tvShowCountry = Utils.findRequiredViewAsType(source, R.id.tvShowCountry, "field 'tvShowCountry'", TextView.class);
    // The lookup fails with an error if the layout holds another view class at this id.
    target.letterSideBar = Utils.findRequiredViewAsType(source, R.id.letterSideBar, "field 'letterSideBar'", LetterSideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowCountry = null;
    target.letterSideBar = null;
  }
}
