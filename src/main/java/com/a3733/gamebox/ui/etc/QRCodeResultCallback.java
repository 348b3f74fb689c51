/*
 * Handles the buttons of the confirm dialog shown for a scanned QR text. Confirm closes the dialog
 * and the scanner, the toggle stores the don't-remind choice on the activity, and copy puts the
 * text on the clipboard.
 */
package com.a3733.gamebox.ui.etc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.ConfirmDialog;
import cn.melsavio.libraries.util.ConfirmDialogListener;

class QRCodeResultCallback implements ConfirmDialogListener {

    final QRCodeActivity activity;
    final ConfirmDialog dialog;
    final String text;

    QRCodeResultCallback(QRCodeActivity activity, ConfirmDialog dialog, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        // The activity is only finished if ActivityUtil does not already report it as closed.
        if (!ActivityUtil.isClosed(activity.context)) {
            activity.context.finish();
        }
    }

    @Override
    public void onToggle(boolean checked) {
        activity.dontRemind = checked;
    }

    @Override
    public void onCopy() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", text));
        // The toast after copying is skipped once the toggle has set dontRemind.
        if (!activity.dontRemind) {
            Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
        }
    }
}
