/*
 * Click handler on RegisterActivity that opens WebViewActivity on the agreement URL returned by
 * ApiUrls.getAgreementUrl, using the registration screen as the context.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class RegisterAgreementClick implements Consumer<Object> {
    final RegisterActivity activity;

    RegisterAgreementClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        WebViewActivity.start(activity.context, ApiUrls.getAgreementUrl());
    }
}
