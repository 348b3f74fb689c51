/*
 * Wraps AlertDialog.Builder for confirm, message and list dialogs. Every confirm variant funnels
 * into the five-argument showConfirm and then into showDialog, which adds 确定 and 取消 buttons. A
 * missing title becomes null and a missing cancelable flag becomes true. The list helpers use the
 * same context guard but build an item dialog instead.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain alert dialogs: confirm, message and lists. The listener gets the clicked button or item.
 */
public class DialogUtil {

    public static AlertDialog showDialog(Context context, String title, String msg,
                                         String positive, DialogInterface.OnClickListener positiveListener,
                                         String negative, DialogInterface.OnClickListener negativeListener,
                                         boolean cancelable) {
        // Nothing is shown and null is returned when ActivityUtil.isInvalid reports the context,
        // so callers that use the returned dialog must handle null.
        if (ActivityUtil.isInvalid(context)) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable);
        // A null label leaves that button out. For example, showMessage passes null for the
        // negative label and gets a single 确定 button.
        if (positive != null) {
            builder.setPositiveButton(positive, positiveListener);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener);
        }
        return builder.show();
    }

    public static void showConfirm(Context context, String title, String msg, DialogInterface.OnClickListener listener, boolean cancelable) {
        // The cancel button gets a null listener, so tapping it only closes the dialog.
        showDialog(context, title, msg, "确定", listener, "取消", null, cancelable);
    }

    public static void showConfirm(Context context, String msg, DialogInterface.OnClickListener listener) {
        showConfirm(context, null, msg, listener, true);
    }

    public static void showConfirm(Context context, String msg, DialogInterface.OnClickListener listener, boolean cancelable) {
        showConfirm(context, null, msg, listener, cancelable);
    }

    public static void showConfirm(Context context, String title, String msg, DialogInterface.OnClickListener listener) {
        showConfirm(context, title, msg, listener, true);
    }

    public static void confirm(Context context, String msg, DialogInterface.OnClickListener listener) {
        showConfirm(context, msg, listener);
    }

    public static void showConfirmDialog(Context context, String title, String msg, DialogInterface.OnClickListener listener) {
        showConfirm(context, title, msg, listener);
    }

    public static void showMessage(Context context, String msg) {
        // Only an OK button with no listener, so the dialog merely informs and reports nothing
        // back.
        showDialog(context, null, msg, "确定", null, null, null, true);
    }

    public static void showList(Context context, String[] items, DialogInterface.OnClickListener listener) {
        if (ActivityUtil.isInvalid(context)) {
            return;
        }
        // The which argument given to the listener is the index of the tapped entry in items.
        new AlertDialog.Builder(context).setItems(items, listener).show();
    }

    public static void showChoices(Context context, String[] items, DialogInterface.OnClickListener listener) {
        showList(context, items, listener);
    }
}
