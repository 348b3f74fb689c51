/*
 * Looks up each of GameHolder's fifteen view fields by id in the inflated row and assigns it, and
 * unbind() clears them again. The holder reads these fields in a() and in its click listeners, so
 * they must be assigned before either runs.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.zbyxh.R;

public class GameHolder_ViewBinding implements Unbinder {
  private GameHolder target;

  @UiThread
  public GameHolder_ViewBinding(GameHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted string names the field in that error.
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    // Plain findRequiredView is used where the field type is View, so no class check is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // DownloadButton and IndexTagView are custom widgets, so the layout must declare those classes
    // or subclasses of them for these lookups to pass.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHolder target = this.target;
    // A second unbind() throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the holder object itself lives on.
    target.tvHeaderTag = null;
    target.line = null;
    target.tvHeaderTitle = null;
    target.layoutHeader = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.layoutItem = null;
    target.btnMore = null;
    target.ivTag = null;
    target.tvDiscount = null;
  }
}
