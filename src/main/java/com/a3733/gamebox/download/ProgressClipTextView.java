/*
 * Text view that draws only the part of its text lying over the downloaded portion of the button's
 * progress bar. Clipping is on for KitKat and newer. On Jelly Bean it stays on only if a test clip
 * on a fresh Canvas doesn't throw; otherwise, and below Jelly Bean, the full text is drawn.
 */
package com.a3733.gamebox.download;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import androidx.appcompat.widget.AppCompatTextView;

class ProgressClipTextView extends AppCompatTextView {

    final DownloadButton button;
    private boolean clipEnabled = true;
    private Rect clipRect = new Rect();

    ProgressClipTextView(DownloadButton button, Context context) {
        super(context);
        this.button = button;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                return;
            try {
                new Canvas().clipRect(clipRect);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        clipEnabled = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clipEnabled) {
            clipRect.left = 0;
            clipRect.top = 0;

            // The ratio is secondary progress over max; for example, 300 of 1000 on a 200px view
            // clips at 60px. The ratio is also stored in the button.
            button.progressRatio = (float) button.progressBar.getSecondaryProgress() / button.progressBar.getMax();
            clipRect.right = (int) (getMeasuredWidth() * button.progressRatio);
            clipRect.bottom = getMeasuredHeight();

            canvas.save();
            canvas.clipRect(clipRect);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
