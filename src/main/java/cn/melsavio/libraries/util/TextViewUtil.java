/*
 * Adds strike-through styling to a TextView's paint.
 */
package cn.melsavio.libraries.util;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Text styles set on a TextView.
 */
public class TextViewUtil {

    public static void addStrikeThrough(TextView textView) {
        // The bitwise OR keeps the existing paint flags, adding strike-through and anti-aliasing
        // instead of replacing them.
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public static void setStrikeThrough(TextView textView) {
        addStrikeThrough(textView);
    }
}
