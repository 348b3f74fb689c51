/*
 * Binds the detail activity's views. The constructor looks up each required view by id in the
 * source view and assigns it to the matching activity field. Unbind clears those fields so the
 * activity no longer holds them, and it can run once per binding because a second call throws.
 */
package com.a3733.gamebox.zyb.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.zbyxh.R;

public class NewsZybDetailActivity_ViewBinding implements Unbinder {
	private NewsZybDetailActivity target;

	@UiThread
	public NewsZybDetailActivity_ViewBinding(NewsZybDetailActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws an exception naming the field if the id is missing from
		// the layout or the view is of another type.
		target.llComments = Utils.findRequiredViewAsType(source, R.id.llComments, "field 'llComments'", LinearLayout.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
		target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewsZybDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields so a repeated unbind hits the check above.
		this.target = null;

		target.llComments = null;
		target.swipeRefreshLayout = null;
		target.scrollView = null;
		target.tvTitle = null;
		target.webView = null;
		target.rvComment = null;
	}
}
