/*
 * A ReplacementSpan whose width comes from measuring its own text with a derived paint, plus
 * padding on both sides. Its draw stretches the drawable behind that text and then draws the text
 * on top. getSize and draw both build their paint through tagPaint, so the measured size and the
 * drawn tag agree. The setters change only fields, so they take effect only at the next layout and
 * draw.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

/**
 * Span drawn as a small tag: its own text on a drawable, centred on the line it sits in. The
 * characters it covers are replaced by the tag.
 */
public class BackgroundDrawableSpan extends ReplacementSpan {

    private final Context context;
    private final Drawable drawable;
    private final String text;
    /**
     * Opaque white by default.
     */
    private int textColor = 0xFFFFFFFF;
    /**
     * 0 keeps the host text's size; setTextSize stores the pixel value converted from sp.
     */
    private float textSize;
    private int padding;
    private int heightPadding;

    public BackgroundDrawableSpan(Context context, int drawableRes, String text) {
        this(context, context.getResources().getDrawable(drawableRes), text);
    }

    public BackgroundDrawableSpan(Context context, Drawable drawable, String text) {
        this.context = context;
        this.drawable = drawable;
        // A null text draws as an empty tag that is 2 * padding wide.
        this.text = text == null ? "" : text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** 文字大小 (sp) */
    public void setTextSize(int sp) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** 左右内边距 (px) */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /** 上下内边距 (px) */
    public void setHeightPatting(int heightPadding) {
        this.heightPadding = heightPadding;
    }

    private Paint tagPaint(Paint paint) {
        // Works on a copy, so the host paint used for the rest of the line is unchanged.
        Paint p = new Paint(paint);
        if (textSize > 0) p.setTextSize(textSize);
        p.setColor(textColor);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence chars, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text measuring 30.2 px with padding 8 gives ceil(30.2) + 16 = 47 px. fm is left
        // untouched, so the line keeps the host text's height.
        return (int) Math.ceil(tagPaint(paint).measureText(text)) + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence chars, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = tagPaint(paint);
        Paint.FontMetrics metrics = p.getFontMetrics();
        float center = (top + bottom) / 2f;
        float textHeight = metrics.descent - metrics.ascent;
        int width = getSize(paint, chars, start, end, null);
        // The drawable is as tall as the tag text plus heightPadding above and below, centred
        // between top and bottom. Example: top 0, bottom 40, text height 20 and heightPadding 4
        // give bounds from 6 to 34.
        drawable.setBounds((int) x, (int) (center - textHeight / 2 - heightPadding),
                (int) x + width, (int) (center + textHeight / 2 + heightPadding));
        drawable.draw(canvas);
        // Puts the middle of the text on center: with ascent -16 and descent 4 the baseline is
        // center + 6.
        float baseline = center - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, x + padding, baseline, p);
    }
}
