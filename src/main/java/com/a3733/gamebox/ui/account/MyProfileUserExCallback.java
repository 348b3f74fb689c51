/*
 * Second step of the profile refresh. Whether the extended info request fails or succeeds, the
 * basic user info is redrawn. On success the result is stored on the activity and used to fill the
 * certification, sex, birthday and QQ rows. Missing or unrecognised data leaves those rows as they
 * were.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.zbyxh.R;

class MyProfileUserExCallback extends ApiCallback<JBeanUserEx> {
    final MyProfileActivity activity;

    MyProfileUserExCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String error) {
        activity.refreshUserInfo();
    }

    @Override
    public void onSuccess(JBeanUserEx data) {
        activity.refreshUserInfo();
        // userEx is assigned even when the response data is null, so extended info stored earlier
        // is cleared before the early return.
        activity.userEx = data.getData();
        if (activity.userEx == null)
            return;

        // The colour is reset to gray first, so the red set by an earlier rejected review does not
        // stay when the status changes.
        activity.itemCertification.getTvRight().setTextColor(activity.getResources().getColor(R.color.gray100));
        // 1     审核中
        // 2     已认证
        // 3     审核不通过
        // 其他  未认证
        switch (activity.userEx.getAuthStatus()) {
            case 1:
                activity.itemCertification.setRightText("审核中");    // 认证状态
                break;
            case 2:
                activity.itemCertification.setRightText("已认证");    // 认证状态
                break;
            case 3:
                activity.itemCertification.setRightText("审核不通过");    // 认证状态
                activity.itemCertification.getTvRight().setTextColor(activity.getResources().getColor(R.color.red_normal));
                break;
            default:
                activity.itemCertification.setRightText("点此认证");    // 认证状态
                break;
        }

        // 1 女； 2男； 3保密
        switch (activity.userEx.getSex()) {
            case 1:
                activity.itemSex.setRightText("女");
                break;
            case 2:
                activity.itemSex.setRightText("男");
                break;
            case 3:
                activity.itemSex.setRightText("保密");
                break;
        }

        String birthdayStr = activity.userEx.getBirthday();
        if (birthdayStr != null) {
            // The birthday arrives as a numeric string. Zero means none is set and shows a prompt;
            // any other value is formatted with DATE_PATTERN.
            long birthday = Long.parseLong(birthdayStr);
            if (birthday == 0) { // 没有生日
                activity.itemBirthday.setRightText("点此设置");
            } else {
                activity.itemBirthday.setRightText(TimeUtils.format(birthday, TimeUtils.DATE_PATTERN));
            }
        }

        String qqnum = activity.userEx.getQq();
        // An empty QQ value leaves whatever the row already shows.
        if (!activity.isEmpty(qqnum)) {
            activity.itemQQNum.setRightText(qqnum);
        }

    }
}
