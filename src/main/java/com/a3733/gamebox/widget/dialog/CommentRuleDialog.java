/*
 * Untitled dialog with a transparent window background that shows the comment rules layout; its
 * confirm text is wired to a ConfirmClickListener holding this dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.zbyxh.R;

public class CommentRuleDialog extends Dialog {

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    public CommentRuleDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_comment_rule, null);
        setContentView(view);
        // Binds against the inflated view itself, so the views are found whether or not it is
        // attached yet.
        ButterKnife.bind(this, view);

        tvConfirm.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
