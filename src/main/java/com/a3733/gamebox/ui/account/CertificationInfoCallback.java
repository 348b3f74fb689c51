/*
 * Fills CertificationActivity from a fetched user-extra record: the optional hint texts, the
 * stored real name and ID number, and a form state chosen from the record's auth status. Errors
 * are ignored, so the form keeps its layout defaults.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;

class CertificationInfoCallback extends ApiCallback<JBeanUserEx> {
    final CertificationActivity activity;

    CertificationInfoCallback(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(JBeanUserEx jBeanUserEx) {
        BeanUserEx data = jBeanUserEx.getData();
        // A reply without data leaves every view as it was.
        if (data == null) {
            return;
        }

        String hint1 = data.getHint1();
        // Blank hints are skipped, so the layout's own hint text stays in place.
        if (!activity.isEmpty(hint1)) {
            activity.tvHint1.setText(hint1);
        }
        String hint2 = data.getHint2();
        if (!activity.isEmpty(hint2)) {
            activity.tvHint2.setText(hint2);
        }

        activity.etRealName.setText(data.getRealName());
        activity.etIdCard.setText(data.getIdCard());
        // Status 1 ("under review") and status 2 ("certified") disable both fields and the button
        // and put a read-only label on it. Any other value, such as 0, unlocks the form and labels
        // the button "submit certification".
        switch (data.getAuthStatus()) {
            case 1:
                activity.etRealName.setEnabled(false);
                activity.etIdCard.setEnabled(false);

                activity.btnOk.setEnabled(false);
                activity.btnOk.setText("审核中");
                break;

            case 2:
                activity.etRealName.setEnabled(false);
                activity.etIdCard.setEnabled(false);

                activity.btnOk.setEnabled(false);
                activity.btnOk.setText("已认证");
                break;

            default:
                activity.etRealName.setEnabled(true);
                activity.etIdCard.setEnabled(true);
                // Focus flags are turned on along with the enabled state, so the fields accept
                // taps and typing again.
                activity.etRealName.setFocusable(true);
                activity.etIdCard.setFocusable(true);
                activity.etRealName.setFocusableInTouchMode(true);
                activity.etIdCard.setFocusableInTouchMode(true);

                activity.btnOk.setEnabled(true);
                activity.btnOk.setText("提交认证");
                break;
        }
    }
}
