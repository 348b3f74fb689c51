/*
 * CommonDialog subclass with a fixed title and button. initData chooses the message, so it has to
 * be called for this dialog to show any message.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.ui.coupon.MyCouponActivity;

import cn.melsavio.libraries.util.ActivityUtil;

/**
 * 老用户回归: welcomes back a user the server counts as returning; 查看福利 opens their coupons.
 */
public class OldUserComeBackDialog extends CommonDialog {

    public OldUserComeBackDialog(Activity context) {
        super(context, true);
        setTitle("欢迎回来");
        setPositive("查看福利", v -> ActivityUtil.startActivity(activity, MyCouponActivity.class));
    }

    public OldUserComeBackDialog initData(JBeanUserRegression.DataBean data) {
        // Null data or a user who is not returning gets the short greeting; only isRegression()
        // true gets the welfare text.
        setMsg(data != null && data.isRegression()
                ? "好久不见！回归福利已为你准备好，快去看看吧。" : "欢迎回来！");
        return this;
    }
}
