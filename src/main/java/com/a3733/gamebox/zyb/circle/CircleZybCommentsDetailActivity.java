/*
 * Shows the comments of one circle post. start passes the post in the intent, initIntentData reads
 * it back, and onCreate sets the defaults (all comments, time order 2) and attaches the adapter.
 * Every refresh or load-more sends the same request built from the current type and time filters.
 * setDataCommentType and setDataCommentTime change a filter and reload at once, and
 * CommentsCallback fills the adapter with the reply.
 */
package com.a3733.gamebox.zyb.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.adapter.CircleZybCommentAdapter;
import com.a3733.gamebox.api.ContentApi;
import com.a3733.gamebox.bean.JBeanZybCircle$DataBeanX;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

/**
 * 资源吧详情评论
 */
public class CircleZybCommentsDetailActivity extends BaseRecyclerActivity {

    CircleZybCommentAdapter commentAdapter;
    JBeanZybCircle$DataBeanX circleBean;

    /**
     * Either TYPE_COMMENT_ALL or TYPE_COMMENT_LZ; set by initDefaults before any request.
     */
    private String commentType;
    /**
     * Time order sent with each request, TIME_COMMENT_NEW (2) or TIME_COMMENT_START (3).
     */
    private int commentTime;

    public static final String CIRCLE_BEAN = "circle_bean";

    //请求评论参数
    public static final String TYPE_COMMENT_ALL = "type_comment_all";
    public static final String TYPE_COMMENT_LZ = "type_comment_lz";
    public static final int TIME_COMMENT_NEW = 2;
    public static final int TIME_COMMENT_START = 3;

    private void initDefaults() {
        commentType = TYPE_COMMENT_ALL;
        commentTime = TIME_COMMENT_NEW;
    }

    /**
     * Picks the user id to send: an empty string for all comments, or the post author's id for
     * TYPE_COMMENT_LZ. With LZ and no post, or with any other type, it returns null.
     */
    private String getUserIdForType() {
        switch (commentType) {
            case TYPE_COMMENT_ALL:
                return "";
            case TYPE_COMMENT_LZ:
                if (circleBean != null) {
                    return String.valueOf(circleBean.getData().getUserId());
                }
        }
        return null;
    }

    private void loadComments() {
        // No page number is sent, so each call asks for the same list under the current filters.
        ContentApi.getInstance().loadCircleComments(
                mActivity, getUserIdForType(),
                circleBean.getData().getIdForWeb(),
                commentTime, new CommentsCallback(this));
    }

    public static void start(Context context, JBeanZybCircle$DataBeanX circleBean) {
        // A null post never opens the screen; the user sees a toast instead.
        if (circleBean == null) {
            ToastUtil.show(context, "缺少参数");
            return;
        }
        Intent i = new Intent(context, CircleZybCommentsDetailActivity.class);
        i.putExtra(CIRCLE_BEAN, circleBean);
        ActivityUtil.startActivity(context, i);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("评论详情");
        super.initToolbar(toolbar);
    }

    @Override
    protected void initIntentData() {
        // The literal key is the same string as CIRCLE_BEAN, which start uses.
        circleBean = (JBeanZybCircle$DataBeanX) getIntent().getSerializableExtra("circle_bean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zyb_circle_comment_detail;
    }

    public int getmCommentTime() {
        return commentTime;
    }

    public String getmCommentType() {
        return commentType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any load, because getUserIdForType switches on commentType and a null
        // String there would throw.
        initDefaults();
        commentAdapter = new CircleZybCommentAdapter(this);
        recyclerView.setAdapter(commentAdapter);
        // All of a post's comments come in one answer (the request takes no page), so the end of
        // the list asks for nothing more; else it would fetch the same list over and over.
        recyclerView.setLoadMoreEnabled(false);
    }

    @Override
    public void onLoadMore() {
        loadComments();
    }

    @Override
    public void onRefresh() {
        loadComments();
    }

    /**
     * Changes the time order and reloads at once; for example, passing TIME_COMMENT_START sends 3
     * with the next request.
     */
    public void setDataCommentTime(int i) {
        commentTime = i;
        onRefresh();
    }

    public void setDataCommentType(String type) {
        commentType = type;
        onRefresh();
    }
}
