/*
 * Receives every DownloadTask posted on EventTracker and applies only those for this button's
 * game, matched by package name. Speed updates (state 3) are dropped while the hosting
 * BasicActivity reports dragging. State 7 resets the button, and every other matching task goes to
 * refreshState.
 */
package com.a3733.gamebox.download;

import android.text.TextUtils;

import cn.melsavio.libraries.util.LogUtil;

import com.a3733.gamebox.okserver.download.DownloadTask;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class DownloadInfoConsumer implements Consumer<DownloadTask> {

    final DownloadButton button;

    DownloadInfoConsumer(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void accept(@NonNull DownloadTask info) {
        // Events that arrive before init, while there is no game, are ignored.
        if (info == null || button.game == null)
            return;

        int infoState = info.getState();

        // 拖放等待刷新
        if (infoState == 3
                && button.basicActivity != null
                && button.basicActivity.isDragging()) {
            return;
        }

        String infoPackageName = info.getPackageName();
        String packageName = button.game.getPackageName();
        LogUtil.d(DownloadButton.TAG, "infoState -> " + infoState
                + ", infoPackageName -> " + infoPackageName
                + ", packageName -> " + packageName);
        // State 7 resets the button to its no-task state. A task with no package name does not
        // reset it here.
        if (infoState == 7 && infoPackageName != null &&
                infoPackageName.equals(packageName)) {
            button.resetState();
            return;
        }

        // 按包名区分
        if (TextUtils.isEmpty(packageName)) return;
        // This match ignores case, unlike the exact match for state 7 above.
        if (packageName.equalsIgnoreCase(infoPackageName)) {
            button.refreshState(info);
        }
    }
}
