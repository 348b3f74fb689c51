/*
 * Tip dialog with a transparent background and a single button whose text and color can be set
 * through chainable setters. The button is wired to a GetQQCloseListener holding this dialog, and
 * the caller's OnButtonClickListener is kept in a package-visible field for it.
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

public class GetQQTipDialog extends Dialog {

    @BindView(R.id.btnClose)
    TextView btnClose;

    /**
     * Null until setOnButtonClickListener is called.
     */
    OnButtonClickListener clickListener;

    public GetQQTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_get_qq_tip, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        btnClose.setOnClickListener(new GetQQCloseListener(this));
    }

    /**
     * btnClose is bound in the constructor, so the setters can be called on a new instance right
     * away.
     */
    public GetQQTipDialog setButtonText(String text) {
        btnClose.setText(text);
        return this;
    }

    public GetQQTipDialog setButtonTextColor(int color) {
        btnClose.setTextColor(color);
        return this;
    }
    

    public GetQQTipDialog setOnButtonClickListener(OnButtonClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
