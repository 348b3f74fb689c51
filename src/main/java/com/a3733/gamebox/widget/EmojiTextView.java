/*
 * Text view that turns numeric character references in plain text back into the characters they
 * name. setText routes every new text through decode, which rewrites each match of ENTITY in one
 * pass and leaves all other text alone.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text view for user content. Emoji reach the server as numeric character references
 * (&amp;#128512; or &amp;#x1F600;), since its database keeps only 3-byte characters; plain text
 * set here shows them as emoji again.
 */
public class EmojiTextView extends AppCompatTextView {

    /**
     * Group 1 is the optional x for hex; group 2 is one to six hex digits, and decimal ones are
     * checked when parsed.
     */
    private static final Pattern ENTITY = Pattern.compile("&#(x?)([0-9a-fA-F]{1,6});");

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(decode(text), type);
    }

    /**
     * Styled text is left as it is, so its spans are kept.
     */
    static CharSequence decode(CharSequence text) {
        if (text == null || text instanceof Spanned || text.toString().indexOf("&#") < 0) return text;
        Matcher m = ENTITY.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int codePoint;
            try {
                // &#128512; parses in base 10 and &#x1F600; in base 16, both giving 128512; a
                // decimal reference holding hex letters fails here and keeps its text.
                codePoint = Integer.parseInt(m.group(2), m.group(1).isEmpty() ? 10 : 16);
            } catch (NumberFormatException e) {
                codePoint = -1;
            }
            // Values past U+10FFFF, such as &#xFFFFFF;, are not valid code points and stay as
            // written.
            String replacement = Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint)) : m.group();
            // quoteReplacement is needed because a decoded &#36; or &#92; would otherwise be read
            // as a group reference or an escape.
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
