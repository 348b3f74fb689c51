/*
 * Click handler on MyProfileActivity that launches CertificationActivity through ActivityUtil,
 * using the profile screen's context.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.ActivityUtil;

import io.reactivex.functions.Consumer;

class CertificationClick implements Consumer<Object> {
    final MyProfileActivity activity;

    CertificationClick(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        ActivityUtil.start(activity.context, CertificationActivity.class);
    }
}
