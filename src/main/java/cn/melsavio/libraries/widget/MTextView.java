/*
 * Only setText changes. Plain text is rebuilt with a break point between characters before the
 * usual handling. Spanned text passes through as is, since rebuilding it into a String would drop
 * its spans.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for mixed Chinese and Latin text: lines may break after any character, so they fill
 * to the end instead of leaving a gap before a long Latin word or number. Spanned text is kept
 * as given.
 */
public class MTextView extends AppCompatTextView {

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && !(text instanceof Spanned)) {
            // A zero-width space after each character gives the line breaker a break point there.
            StringBuilder sb = new StringBuilder(text.length() * 2);
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                sb.append(c);
                // No break point after the last character or after a high surrogate, so a
                // surrogate pair stays together.
                if (i < text.length() - 1 && !Character.isHighSurrogate(c)) {
                    sb.append('\u200B');
                }
            }
            // getText then returns the rebuilt text: "abc" of length 3 comes back with length 5.
            text = sb.toString();
        }
        super.setText(text, type);
    }
}
