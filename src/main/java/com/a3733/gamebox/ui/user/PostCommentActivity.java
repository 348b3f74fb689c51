/*
 * Posts a comment on a game or a reply to a comment. start packs the comment and an optional
 * classId into the Intent, and initParams unpacks them. isNewComment is read again by the toolbar,
 * the layout setup and submit to choose between the two modes. submit checks login, rating and
 * length in that order before calling GameApi, and only the success path closes the screen.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.zbyxh.R;

/**
 * 发表评论 / 回复 (api/comment/submit). A comment without a commentId stands for its game
 * (sourceId): the user rates it and writes a comment. Otherwise the text replies to that comment;
 * classId names the kind of reply (102 inside a replies list). A logged-out user is sent to login
 * and keeps the text. Success shows the server's message and closes the screen.
 */
public class PostCommentActivity extends BaseActivity {

    public BeanComment comment;
    public String classId;
    EditText etContent;
    RatingBar ratingBar;

    /**
     * Without a classId the submit later sends an empty class id in its place.
     */
    public static void start(Context context, BeanComment comment) {
        start(context, comment, null);
    }

    public static void start(Context context, BeanComment comment, String classId) {
        Intent intent = new Intent(context, PostCommentActivity.class);
        intent.putExtra("comment", comment);
        intent.putExtra("classId", classId);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        // isNewComment dereferences this, so start must always be given a non-null comment.
        comment = (BeanComment) getIntent().getSerializableExtra("comment");
        classId = getIntent().getStringExtra("classId");
    }

    /** True when this posts a new comment on the game rather than a reply. */
    private boolean isNewComment() {
        // Example: a comment whose commentId is null or "" makes a new comment, and any non-empty
        // id makes this a reply.
        return TextUtils.isEmpty(comment.getCommentId());
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(isNewComment() ? "发表评论" : "回复");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etContent = findViewById(R.id.etContent);
        ratingBar = findViewById(R.id.ratingBar);
        if (isNewComment()) {
            findViewById(R.id.layoutRating).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layoutRating).setVisibility(View.GONE);
            // The hint names the person being answered only when the comment carries a user.
            if (comment.getUser() != null) etContent.setHint("回复 " + comment.getUser().getNickname());
        }
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Returns before reading the text, so what was typed stays in the box while the user logs
        // in.
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.start(this);
            return;
        }
        String content = etContent.getText().toString().trim();
        // RatingBar returns a float and the cast drops the fraction, so 0.5 becomes 0 and fails
        // the check below. Replies always send 0.
        int rating = isNewComment() ? (int) ratingBar.getRating() : 0;
        if (isNewComment() && rating < 1) {
            ToastUtil.show(this, "请先评分");
            return;
        }
        // Length is counted after trimming, so "  a " becomes "a" with length 1 and is refused.
        if (content.length() < 2) {
            ToastUtil.show(this, "评论内容为2-1000个字");
            return;
        }
        // A new comment sends null ids, and a reply sends the comment's id in both id parameters
        // of the call below.
        String commentId = isNewComment() ? null : comment.getCommentId();
        GameApi.getInstance().submitCommentWithImages(classId == null ? "" : classId, comment.getSourceId(), content, commentId, commentId, rating, null, this, new ApiCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase bean) {
                // The server's own message is shown, then finish returns the user to the previous
                // screen.
                ToastUtil.show(activity, bean.getMsg());
                finish();
            }
        });
    }
}
