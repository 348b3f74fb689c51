/*
 * Handler that calls the SmoothImageView's long-click listener, if one is set, on any message it
 * receives; the message content is ignored.
 */
package cn.melsavio.libraries.widget;

import android.os.Handler;
import android.os.Message;

class LongClickHandler extends Handler {

    final SmoothImageView view;

    LongClickHandler(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message message) {
        if (view.longClickListener != null) {
            view.longClickListener.onLongClick(view);
        }
    }
}
