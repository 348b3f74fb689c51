/*
 * A CommonDialog with 取消 shown (true) and a positive button that starts CertificationActivity from
 * activity. CommonDialog dismisses itself before running that listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.account.CertificationActivity;

/**
 * 限时福利 for users without real-name verification: 去认证 opens the verification page.
 */
public class CertificationCheckDialog extends CommonDialog {

    public CertificationCheckDialog(Activity context) {
        super(context, true);
        setTitle("限时福利");
        setMsg("完成实名认证即可参与限时福利活动。");
        setPositive("去认证", v -> ActivityUtil.startActivity(activity, CertificationActivity.class));
    }
}
