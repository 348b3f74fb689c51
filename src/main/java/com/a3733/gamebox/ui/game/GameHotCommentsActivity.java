/*
 * Lists a game's most-liked comments page by page. The game name arrives in the intent and is used
 * twice: to build the CommentIndentAdapter and in each hot-comments request of 20 rows. The
 * reply's data goes straight to the adapter together with the page it answers. The page counter
 * moves on only after a successful reply.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * 热门评论 of the game named appName (the comment list's game): api/comment/hots, most liked
 * first, 20 a page, in the comment list's rows.
 */
public class GameHotCommentsActivity extends BaseRecyclerActivity {

    public String appName;
    CommentIndentAdapter adapter;

    public static void start(Context context, String appName) {
        Intent intent = new Intent(context, GameHotCommentsActivity.class);
        intent.putExtra("appName", appName);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        appName = getIntent().getStringExtra("appName");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("热门评论");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login token is read once here, when the adapter is created.
        adapter = new CommentIndentAdapter(this, appName, UserManager.getInstance().getToken(), null);
        adapter.setShowCommentsType(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Captured so the reply is applied to the page it requested, even if a refresh reset page
        // in the meantime.
        final int requested = page;
        GameApi.getInstance().getHotComments(appName, requested, 20, this, new ApiCallback<JBeanCommentList>() {
            @Override
            public void onSuccess(JBeanCommentList bean) {
                // The adapter receives the page number along with the data, so it decides whether
                // to replace or append the rows.
                adapter.addItems(bean.getData(), requested);
                page = requested + 1;
                List<BeanComment> comments = bean.getData().getComments();
                // onOk's first argument is true only when this page returned at least one comment;
                // a null list counts as none.
                recyclerView.onOk(comments != null && comments.size() > 0, null);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                recyclerView.onNg(errorCode, errorMsg);
            }
        });
    }
}
