/*
 * A text view acting as a verification-code button. init wires throttled clicks through a
 * caller-supplied Rx send function and starts a disabled countdown when the result is true. The
 * countdown shows the remaining seconds and re-enables the button at the end. It also sets
 * countOver when voice codes are enabled, so the caller can offer a choice on the next click.
 * reset and detaching stop the timer.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * "获取验证码" button. A click runs the send function given to init; when it emits true the
 * button counts down and stays disabled. After a countdown, if voice codes are allowed, the next
 * click first offers SMS or voice (count-over state; no countdown starts for that click).
 */
public class GetCodeButton extends AppCompatTextView {

    /**
     * Captured in init from the layout's text and put back by reset; before init it is null, so
     * reset then leaves the text as it is.
     */
    private CharSequence originText;
    private int seconds = 60;
    private CountDownTimer timer;
    private boolean enableVoiceCode;
    /**
     * Set by onFinish from enableVoiceCode; while true, even a successful send starts no countdown
     * until the caller clears it with setCountOver.
     */
    private boolean countOver;
    /**
     * Not read here; it is only stored for the caller's send function to set and check.
     */
    private boolean sendVoiceCode;

    public GetCodeButton(Context context) {
        super(context);
    }

    public GetCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GetCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    public void init(int seconds, Function sendFunction) {
        this.seconds = seconds;
        originText = getText();
        // throttleFirst drops clicks that come within a second of the last accepted one. Each
        // accepted click is mapped through the raw send function cast to an Object-to-Observable
        // function, and errors are only printed.
        RxView.clicks(this)
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap((Function<Object, ObservableSource<Object>>) sendFunction)
                .subscribe(sent -> {
                    // Only an emitted Boolean true counts; any other value leaves the button
                    // enabled for another try.
                    if (Boolean.TRUE.equals(sent) && !countOver) startCountDown();
                }, Throwable::printStackTrace);
    }

    private void startCountDown() {
        // A running timer is cancelled first, so two timers never write the text at once.
        if (timer != null) timer.cancel();
        setEnabled(false);
        // The long multiplier keeps a large seconds value from overflowing int milliseconds.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59,400 ms left shows 60, and the last tick never shows 0.
                setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                timer = null;
                setEnabled(true);
                setText("重新获取");
                // The voice-code choice is armed only when enabled; otherwise the next click sends
                // again and counts down normally.
                countOver = enableVoiceCode;
            }
        };
        timer.start();
    }

    /**
     * Stops a countdown and shows the button as before the first send.
     */
    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setEnabled(true);
        if (originText != null) setText(originText);
    }

    public void setEnableVoiceCode(boolean enableVoiceCode) {
        this.enableVoiceCode = enableVoiceCode;
    }

    public boolean isCountOver() {
        return countOver;
    }

    public void setCountOver(boolean countOver) {
        this.countOver = countOver;
    }

    public boolean isSendVoiceCode() {
        return sendVoiceCode;
    }

    public void setSendVoiceCode(boolean sendVoiceCode) {
        this.sendVoiceCode = sendVoiceCode;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops ticks from updating a view that is gone.
        if (timer != null) timer.cancel();
    }
}
