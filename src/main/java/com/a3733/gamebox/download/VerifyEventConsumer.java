/*
 * Applies verify events for this button's game, matched by package name without regard to case.
 * State 1 shows "verifying" and disables taps; state 2 shows a full "install" bar and enables taps
 * again. Other states change nothing.
 */
package com.a3733.gamebox.download;

import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class VerifyEventConsumer implements Consumer<VerifyEvent> {
    final DownloadButton button;

    VerifyEventConsumer(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void accept(@NonNull VerifyEvent event) {
        if (button.game == null || TextUtils.isEmpty(button.game.getPackageName()))
            return;

        if (!button.game.getPackageName().equalsIgnoreCase(event.getPackageName()))
            return;

        switch (event.getState()) {
            case 1:
                button.label.setText("验证中");
                // Stays disabled until state 2 arrives or the view is detached, which re-enables
                // it.
                button.setEnabled(false);
                break;
            case 2:
                button.applyProgressDrawable(button.installDrawable);
                button.label.setText("安装");
                button.progressBar.setMax(100);
                button.progressBar.setSecondaryProgress(100);
                button.setEnabled(true);
                break;
        }
    }
}
