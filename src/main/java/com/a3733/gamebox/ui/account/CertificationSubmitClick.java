/*
 * Validates the certification form before submitting it. The real name is checked first and the ID
 * number second, and the first empty field gets focus and an inline error.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class CertificationSubmitClick implements Consumer<Object> {
    final CertificationActivity activity;

    CertificationSubmitClick(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String realName = activity.getText(activity.etRealName);
        if (activity.isEmpty(realName)) {
            activity.etRealName.requestFocus();
            activity.etRealName.setError("请输入真实姓名");
            return;
        }

        String idCard = activity.getText(activity.etIdCard);
        if (activity.isEmpty(idCard)) {
            activity.etIdCard.requestFocus();
            activity.etIdCard.setError("请输入身份证号码");
            return;
        }
        // This line is reached only when both values are non-empty.
        activity.submitCertification(realName, idCard);
    }
}
