/*
 * Shows a cancelable dialog through DialogUtil. Its 去设置 button opens this app's details settings
 * via AppUtils, and an empty title or message falls back to built-in text.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * Tells the user a permission was refused and offers the app's settings page.
 */
public class PermissionHelper {

    public static void showDeniedTip(Activity activity, String title, String msg) {
        DialogUtil.showDialog(activity,
                TextUtils.isEmpty(title) ? "权限被拒绝" : title,
                TextUtils.isEmpty(msg) ? "所需权限被拒绝，请在设置中开启后重试" : msg,
                "去设置", (dialog, which) -> AppUtils.launchAppDetailsSettings(),
                "取消", null, true);
    }
}
