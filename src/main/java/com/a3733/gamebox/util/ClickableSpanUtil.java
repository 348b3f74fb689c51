/*
 * Swaps the URL spans in a TextView's text for spans of this class, so a tap hands the link's URL
 * to a StringCallback instead of opening it. process builds one new span per old URLSpan, each
 * holding its URL and the shared listener. onClick passes that URL on, and updateDrawState draws
 * the link in a fixed blue with an underline.
 */
package com.a3733.gamebox.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 使 TextView 中的URL可点击访问
 */
public class ClickableSpanUtil extends ClickableSpan {


    /**
     * The URL copied from the URLSpan this span replaces; onClick passes it to the listener
     * unchanged.
     */
    private String url;

    private StringCallback urlClickListener;

    public ClickableSpanUtil(String url) {
        this.url = url;
    }

    /**
     * 处理text中的url
     *
     * @param textView          含有url的TextView
     * @param urlClickListener  url点击事件回调接口
     */

    public static void process(TextView textView,
                               StringCallback urlClickListener) {
        if (textView == null) {
            return;
        }
        // LinkMovementMethod is what routes taps to ClickableSpans. It is set even when the text
        // turns out not to be Spannable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Plain text that is not Spannable has no spans to convert and is left as it was.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);

            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // The copy keeps every source span, the old URLSpans included. Clearing them means a
            // tap reaches only the new spans, but it also drops any other spans the text had.
            style.clearSpans();// should clear old spans
            for (URLSpan urlSpan : urlSpans) {
                ClickableSpanUtil myURLSpan = new ClickableSpanUtil(
                        urlSpan.getURL());
                myURLSpan.setOnUrlClickListener(urlClickListener);
                // Each new span covers exactly the start and end of the URLSpan it replaces.
                style.setSpan(myURLSpan, sp.getSpanStart(urlSpan),
                        sp.getSpanEnd(urlSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    @Override
    public void onClick(View widget) {
        // With no listener set, a tap does nothing.
        if (urlClickListener != null) {
            urlClickListener.onResult(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Opaque blue with an underline replaces the default link colour.
        ds.setColor(0xff388cd3);
        ds.setUnderlineText(true);
    }

    public void setOnUrlClickListener(StringCallback urlClickListener) {
        this.urlClickListener = urlClickListener;
    }

}
