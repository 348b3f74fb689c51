package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 回复 a comment: classId names the kind of reply (102 inside a replies list).
 */
public class PostCommentActivity extends BaseActivity {

    public BeanComment comment;
    public String classId;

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
        comment = (BeanComment) getIntent().getSerializableExtra("comment");
        classId = getIntent().getStringExtra("classId");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("回复");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvContent = findViewById(R.id.tvContent);
        if (comment != null && comment.getUser() != null) {
            tvContent.setText("回复 " + comment.getUser().getNickname());
        }
    }
}
