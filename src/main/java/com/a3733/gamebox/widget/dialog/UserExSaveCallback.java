/*
 * One instance drives two requests in a row against the same BaseUserExDialog. The saving flag
 * tells whether an answer is the fetched profile or the answer to changeUserInfoEx, which is
 * handed this same instance as its callback.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

/**
 * Two answers in a row: first the current profile (the dialog's field is put in and the profile
 * is sent back to changeInfoEx), then the saved profile (message shown, dialog closed). On an
 * error the loading is hidden and the dialog stays open.
 */
class UserExSaveCallback extends ApiCallback<JBeanUserEx> {

    final BaseUserExDialog dialog;
    /**
     * False until the first answer arrives; it is set before the second request goes out, so that
     * request's answer takes the save branch.
     */
    boolean saving;

    UserExSaveCallback(BaseUserExDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int code, String msg) {
        LoadingUtil.hide();
    }

    @Override
    public void onSuccess(JBeanUserEx result) {
        if (!saving) {
            saving = true;
            BeanUserEx userEx = result.getData();
            // A missing profile becomes an empty bean, so fill still has an object to write into
            // and the save request still goes out.
            if (userEx == null)
                userEx = new BeanUserEx();
            dialog.fill(userEx);
            // The loading indicator stays up across both requests; only the final answer or an
            // error hides it.
            GameApi.getInstance().changeUserInfoEx(userEx, dialog.activity, this);
            return;
        }
        LoadingUtil.hide();
        ToastUtil.show(dialog.activity, result.getMsg());
        dialog.dismiss();
    }
}
