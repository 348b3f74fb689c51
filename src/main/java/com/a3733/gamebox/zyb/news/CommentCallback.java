/*
 * Handles the reply to a news comment request: a non-null list shows the comment section when it
 * has items and hides it when empty, then hands the items to the activity's comment adapter with
 * the flag true.
 */
package com.a3733.gamebox.zyb.news;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanZybNewsComment;

import java.util.List;

class CommentCallback extends ApiCallback<JBeanZybNewsComment> {

    final NewsZybDetailActivity activity;

    CommentCallback(NewsZybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanZybNewsComment bean) {
        if (bean != null) {
            List<JBeanZybNewsComment.DataBeanX> list = bean.getData();
            if (list != null) {
                activity.llComments.setVisibility(list.size() != 0 ? View.VISIBLE : View.GONE);
                activity.commentAdapter.addItems(list, true);
            }
        }
    }

    /**
     * A failed request leaves the comment section and the adapter as they were.
     */
    @Override
    public void onError(int code, String msg) {

    }
}
