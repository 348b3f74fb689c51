/*
 * Connects the server list row's nine views, including the download and remind-me widgets, to its
 * holder by id, and releases them on unbind. Every lookup is required and typed, so the item
 * layout must hold each id with a matching view class.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.RemindMeButton;
import com.a3733.zbyxh.R;

public class ServerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServerListAdapter$ViewHolder target;

  @UiThread
  public ServerListAdapter$ViewHolder_ViewBinding(ServerListAdapter$ViewHolder target,
      View source) {
    // The holder is kept so that unbind clears exactly the fields assigned here.
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    // Custom widgets are checked against their own classes; for example, this id must be a
    // DownloadButton, not just any View.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnRemindMe = Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerListAdapter$ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder stops referencing the row's views.
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvInfo1 = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvInfo2 = null;
    target.downloadButton = null;
    target.btnRemindMe = null;
    target.tvDiscount = null;
  }
}
