/*
 * Puts a reply to the comment request into CircleZybCommentsDetailActivity's adapter. On success
 * the post is passed to the adapter first, then the comments, and the list view is told whether
 * any came. An error is ignored, and a null reply does nothing.
 */
package com.a3733.gamebox.zyb.circle;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.bean.JBeanZybCircleComment$DataBeanX;

import java.util.ArrayList;
import java.util.List;

class CommentsCallback extends ApiCallback<JBeanZybCircleComment> {

    final CircleZybCommentsDetailActivity activity;

    CommentsCallback(CircleZybCommentsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {

    }

    @Override
    public void onSuccess(JBeanZybCircleComment jsonBean) {
        if (jsonBean != null) {
            List<JBeanZybCircleComment$DataBeanX> list = jsonBean.getData();
            // A null list is treated as empty, so onOk is still called below.
            if (list == null) {
                list = new ArrayList<>();
            }
            // The post goes to the adapter on every reply, before the comments are added.
            activity.commentAdapter.setData(activity.circleBean);
            activity.commentAdapter.addItems(list);
            // An empty list marks the end with "已经到底啦".
            activity.recyclerView.onOk(list.size() > 0, "已经到底啦");
        }
    }
}
