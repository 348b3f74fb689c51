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
 * 全部回复 of a comment, in normal order ("1") or reversed ("2"); the list's order label
 * switches it.
 */
public class CommentRepliesActivity extends BaseActivity {

    public BeanComment comment;
    private String order = "1";

    public static void start(Context context, BeanComment comment) {
        Intent intent = new Intent(context, CommentRepliesActivity.class);
        intent.putExtra("comment", comment);
        ActivityUtil.startActivity(context, intent);
    }

    public String getOrder() {
        return order;
    }

    /** Switches the order and returns the label of the new one. */
    public String changeOrder() {
        order = "2".equals(order) ? "1" : "2";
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
        return R.layout.activity_plain_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvContent = findViewById(R.id.tvContent);
        if (comment != null) {
            tvContent.setText("共 " + comment.getReplyCount() + " 条回复");
        }
    }
}
