/*
 * Builds a non-cancelable dialog that offers a text code, a voice code or closing. It sizes the
 * window to 80% of the screen width and binds the views through Butter Knife. Each of the three
 * buttons then feeds a throttled RxBinding click stream into its own subscriber built around this
 * dialog. The caller's callback waits in listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class VoiceCodeDialog extends Dialog {

    @BindView(R.id.btnSendCode)
    TextView btnSendCode;
    @BindView(R.id.btnVoiceCode)
    TextView btnVoiceCode;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    VoiceCodeCallback listener;


    public VoiceCodeDialog(@NonNull Context context) {
        super(context);
        // The back key and taps outside cannot dismiss this dialog, so closing depends on the
        // ivClose subscriber.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_voice_code, null);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width is the screen width times 0.80, cut down to an int; for example, 1080 px gives 864
        // px, while the height wraps the content.
        setContentView(view, new ViewGroup.LayoutParams((int) ((double) metrics.widthPixels * 0.80), ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);

        //限制控件点击的重复性 1秒内防抖
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new VoiceCodeCloseClickListener(this));

        // throttleFirst lets the first click of each 1000 ms window through and drops the rest;
        // for example, taps at 0, 300 and 1100 ms deliver only 0 and 1100.
        RxView.clicks(btnSendCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new VoiceCodeSendClickListener(this));

        RxView.clicks(btnVoiceCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new VoiceCodeVoiceClickListener(this));
    }

    /**
     * Returns this so it can be chained before show(); a null argument clears the stored callback.
     */
    public VoiceCodeDialog setOnVoiceCodeDialogListener(VoiceCodeCallback listener) {
        this.listener = listener;
        return this;
    }


}
