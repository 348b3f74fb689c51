/*
 * Keeps at most one ProgressDialog in static fields, together with the context it was shown on.
 * Every show first dismisses the previous dialog, and dismiss always clears both fields, so the
 * next call starts fresh.
 */
package cn.melsavio.libraries.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The global loading dialog: one at a time, shown over the given activity.
 */
public class LoadingUtil {

    private static ProgressDialog dialog;
    private static Context owner;

    public static void show(Context context) {
        showWithMessage(context, null, "加载中...", true, false);
    }

    public static void showWithMessage(Context context, String title, String msg, boolean cancelable, boolean cancelOnTouchOutside) {
        // Runs before the validity check, so even a call with an invalid context removes the
        // previous dialog.
        dismiss();
        if (ActivityUtil.isInvalid(context)) {
            return;
        }
        owner = context;
        dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            // A dialog whose activity is gone has no window left to leave.
            if (dialog.isShowing() && !ActivityUtil.isInvalid(owner)) {
                dialog.dismiss();
            }
            // Cleared whether or not dismiss was called, so a later dismiss does not act on a
            // dialog from an activity that has gone.
            dialog = null;
            owner = null;
        }
    }

    public static void hide() {
        dismiss();
    }
}
