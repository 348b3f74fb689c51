/*
 * Lists one comment and its replies in pages from getReplies. order holds "1" or "2" and goes with
 * every request; changeOrder flips it and starts a refresh. onRefresh resets page to 1 and reuses
 * onLoadMore's request. A first page is rebuilt with the root comment in front, while later pages
 * are appended. The reply bar checks login before opening PostCommentActivity, and onRestart
 * refreshes so the list is current on return.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.adapter.CommentRepliesAdapter;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部回复 of a comment (api/comment/replies), paged: the root comment heads the list, its replies
 * follow in normal order ("1") or reversed ("2"); the list's order label switches it. Tapping a
 * row or the bottom bar replies; a logged-out user goes to login first. Coming back (after a
 * reply) reloads the list.
 */
public class CommentRepliesActivity extends BaseRecyclerActivity {

    public BeanComment comment;
    private String order = "1";
    CommentRepliesAdapter adapter;

    public static void start(Context context, BeanComment comment) {
        Intent intent = new Intent(context, CommentRepliesActivity.class);
        intent.putExtra("comment", comment);
        ActivityUtil.startActivity(context, intent);
    }

    public String getOrder() {
        return order;
    }

    /** Switches the order, reloads the replies and returns the label of the new order. */
    public String changeOrder() {
        order = "2".equals(order) ? "1" : "2";
        recyclerView.refresh();
        // The label returned is for the order just set; for example, "1" becomes "2" and 倒序 is
        // returned.
        return "2".equals(order) ? "倒序" : "顺序";
    }

    @Override
    protected void initParams() {
        comment = (BeanComment) getIntent().getSerializableExtra("comment");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("全部回复");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_replies;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CommentRepliesAdapter(this, comment);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tvReply).setOnClickListener(v -> {
            if (UserManager.getInstance().isLogin()) {
                PostCommentActivity.start(this, comment);
            } else {
                LoginActivity.start(this);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user returns from another activity, but not on first start.
        recyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The first argument is always null here; the root comment's source id and comment id
        // select the replies.
        GameApi.getInstance().getReplies(null, comment.getSourceId(), comment.getCommentId(), page, order, this, new ApiCallback<JBeanComment>() {
            @Override
            public void onSuccess(JBeanComment bean) {
                JBeanComment.DataBean data = bean.getData();
                List<BeanComment> list = new ArrayList<>();
                if (data != null && data.getList() != null) list.addAll(data.getList());
                // more is judged before the root is added, so a first page with no replies still
                // reports no further pages.
                boolean more = !list.isEmpty();
                if (page == 1) {
                    // The adapter keeps the root it was made with; it takes the fresh reply count.
                    if (data != null && data.getComment() != null) {
                        comment.setReplyCount(data.getComment().getReplyCount());
                        list.add(0, data.getComment());
                    } else {
                        list.add(0, comment);
                    }
                }
                // Page 1 replaces the rows; other pages are appended.
                adapter.addItems(list, page == 1);
                recyclerView.onOk(more, null);
                // page advances only on success, so after an error the same page is requested next
                // time.
                page++;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                recyclerView.onNg(errorCode, errorMsg);
            }
        });
    }
}
