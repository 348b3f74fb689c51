/*
 * Builds on CommonDialog. The confirm button checks PackageUtil.isInstalled for the game's
 * package, then either launches the game or opens GameDetailActivity, and finally tells the
 * listener. The cancel button only tells the listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import cn.melsavio.libraries.util.PackageUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppLauncher;

/**
 * A message about a game with a confirm that opens the game when it is installed, else its detail
 * page (where it downloads); the listener hears which button was tapped.
 */
public class ConfirmDownloadDialog extends CommonDialog {

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDownloadDialog(Activity activity, BeanGame game, String msg, String confirm, String cancel,
                                 OnClickListener listener) {
        super(activity);
        setMsg(msg);
        setPositive(confirm, v -> {
            // With a null game nothing opens, but onConfirm still fires. Both buttons close the
            // dialog first through CommonDialog.
            if (game != null) {
                if (PackageUtil.isInstalled(activity, game.getPackageName())) {
                    AppLauncher.launch(activity, game.getPackageName());
                } else {
                    GameDetailActivity.start(activity, game);
                }
            }
            if (listener != null) listener.onConfirm();
        });
        // Passing cancel text here also makes the cancel button visible.
        setNegative(cancel, v -> {
            if (listener != null) listener.onCancel();
        });
    }
}
