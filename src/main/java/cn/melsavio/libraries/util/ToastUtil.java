/*
 * Holds the current Toast in a static field. show cancels it before making a new one from the
 * application context.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * One short toast at a time: a new message replaces the one on screen.
 */
public class ToastUtil {

    private static Toast toast;

    public static void show(Context context, CharSequence text) {
        // A null context or empty text shows nothing and leaves any current toast on screen.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        cancel();
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
