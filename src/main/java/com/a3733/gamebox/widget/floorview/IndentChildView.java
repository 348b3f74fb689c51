/*
 * Styles itself in the constructors and gets its content from setData. setData sets the
 * visibility, the text and the click target together, so it must be called again each time the
 * view shows another comment.
 */
package com.a3733.gamebox.widget.floorview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.zbyxh.R;

/**
 * The indented floor under a comment: "共 N 条回复 >" on a grey block, opening the replies page.
 * Hidden while the comment has no replies.
 */
public class IndentChildView extends AppCompatTextView {

    public IndentChildView(Context context) {
        this(context, null);
    }

    public IndentChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(getResources().getColor(R.color.gray245));
        bg.setCornerRadius(DisplayUtils.dp2px(4));
        setBackground(bg);
        // setTextSize(float) takes sp, so this is 13 sp.
        setTextSize(13);
        setTextColor(getResources().getColor(R.color.colorPrimary));
        int p = DisplayUtils.dp2px(8);
        setPadding(p, p, p, p);
    }

    public void setData(Activity activity, BeanComment comment) {
        // A null comment counts as zero replies, so the view is hidden.
        int count = comment == null ? 0 : comment.getReplyCount();
        setVisibility(count > 0 ? VISIBLE : GONE);
        setText("共 " + count + " 条回复 >");
        // The listener is set even when the view is hidden, and it captures this comment, so a
        // reused view opens the wrong replies unless setData runs again.
        setOnClickListener(v -> CommentRepliesActivity.start(activity, comment));
    }
}
