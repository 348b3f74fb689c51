/*
 * Shows or hides the soft keyboard through utilcode's KeyboardUtils. The overloads ignore their
 * Context argument and pass on only the view.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Shows and hides the soft keyboard for a view.
 */
public class KeyboardUtil {

    public static void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void hideSoftInput(Context context, View view) {
        hideSoftInput(view);
    }

    public static void hide(Context context, View view) {
        hideSoftInput(view);
    }

    public static void showSoftInput(Context context, View view) {
        KeyboardUtils.showSoftInput(view);
    }

    public static void showKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }
}
