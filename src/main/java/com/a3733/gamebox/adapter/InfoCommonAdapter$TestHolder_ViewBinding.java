/*
 * Binds TestHolder's title text, time text and title picture to views of the news row, and
 * releases them on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

/**
 * TestHolder's ButterKnife.bind finds this class by appending _ViewBinding to the holder's class
 * name, so the two names must change together.
 */
public class InfoCommonAdapter$TestHolder_ViewBinding implements Unbinder {
  private InfoCommonAdapter$TestHolder target;

  @UiThread
  public InfoCommonAdapter$TestHolder_ViewBinding(InfoCommonAdapter$TestHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or belongs to
    // another view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoCommonAdapter$TestHolder target = this.target;
    // A second unbind throws, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNewsTime = null;
    target.ivTitlePic = null;
  }
}
