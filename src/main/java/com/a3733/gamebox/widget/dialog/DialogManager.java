/*
 * A single, eagerly created instance with no fields. Each method builds a fresh dialog and shows
 * it at once, so the methods can be called in any order.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;

/**
 * The dialogs of the Up welfare screens: SVIP only, download the game first, the gift code got,
 * a tip with one action.
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** type 2: the SVIP-only tip; 1 and 3: the game must be played first (showDownloadGameDialog). */
    public void showDialog(Activity activity, int type, BeanGame game, String msg) {
        // Every type other than 2 goes to the download dialog, including values besides 1 and 3,
        // which get the not-installed text.
        if (type == 2) {
            new SvipTipDialog(activity).show();
        } else {
            showDownloadGameDialog(activity, type, game);
        }
    }

    public void showSvipDialog(Activity activity, int type, BeanGame game, String msg) {
        showDialog(activity, type, game, msg);
    }

    /** type 1: the user has no sub-account in the game yet; else the game is not installed. */
    public void showDownloadGameDialog(Activity activity, int type, BeanGame game) {
        String msg = type == 1 ? "您在该游戏中还没有小号，请先下载游戏并登录创建小号后再领取"
                : "使用需登录游戏，领取前请先下载安装";
        // A null listener means the buttons do only their own work; confirm still launches the
        // game or opens its detail page.
        new ConfirmDownloadDialog(activity, game, msg, "下载游戏", "稍后再说", null).show();
    }

    public void showCardPassDialog(Activity activity, BeanCard card) {
        // card must be non-null; its cardpass goes on its own line, ahead of the copy note.
        new CommonDialog(activity).setMsg("礼包码：" + card.getCardpass() + "\n已复制，可在游戏内兑换")
                .setPositive("知道了", null)
                .show();
    }

    public void showTipDialog(Activity activity, int type, String msg, String btn, View.OnClickListener listener) {
        // The action button runs listener after the dialog closes, and 取消 only closes it.
        new CommonDialog(activity).setMsg(msg).setPositive(btn, listener).setNegative("取消", null).show();
    }

    public void showConfirmDownloadDialog(Activity activity, BeanGame game, String msg, String confirm, String cancel,
                                          ConfirmDownloadDialog.OnClickListener listener) {
        new ConfirmDownloadDialog(activity, game, msg, confirm, cancel, listener).show();
    }
}
