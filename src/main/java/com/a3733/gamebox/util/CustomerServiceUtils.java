/*
 * Opens the configured customer-service contact. A configured URL is preferred; otherwise a chat
 * is opened by number. Nothing happens when no kefu config is loaded.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.text.TextUtils;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.ContactUtil;

import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.bean.BeanConfigKefu;

public class CustomerServiceUtils {

    /**
     * 打开客服对话，优先使用配置的url
     */
    public static void openCustomerService(Activity activity) {
        BeanConfigKefu kefu = AppConfig2.getInstance().getConfigKefu();
        if (kefu == null)
            return;
        openQqChat(activity, kefu.getQqUrl(), kefu.getQq());
    }

    private static void openQqChat(Activity activity, String qqUrl, String qqNum) {
        // An empty or null qqUrl falls back to ContactUtil.openChat with the number.
        if (!TextUtils.isEmpty(qqUrl)) {
            ActivityUtil.openUrl(activity, qqUrl);
        } else {
            ContactUtil.openChat(activity, qqNum);
        }
    }

}
