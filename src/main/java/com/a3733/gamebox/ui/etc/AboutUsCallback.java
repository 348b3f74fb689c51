/*
 * Handles the reply to the about-us request for AboutUsActivity. It hides the loading indicator on
 * success and on error, then fills the channel label and three optional text views from the
 * reply's data. It writes straight into the activity's view fields, so those views must already be
 * bound when it runs.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.bean.JBeanAboutUs.DataBean;

class AboutUsCallback extends ApiCallback<JBeanAboutUs> {

    final AboutUsActivity activity;

    AboutUsCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanAboutUs jBeanAboutUs) {
        // This runs before the null check, so the loading indicator also goes away when the reply
        // carries no data and the method returns early.
        LoadingUtil.dismiss();
        DataBean data = jBeanAboutUs.getData();
        if (data == null)
            return;

        if (data.isShowChannel()) {
            activity.tvChannel.setVisibility(View.VISIBLE);
            String channel = ChannelManager.getInstance().getChannel();
            // A logged-in official user gets the brother channel appended in parentheses, e.g.
            // channel A with brother B shows "A(B)". An empty value or the literal "empty" leaves
            // the plain channel.
            if (UserManager.getInstance().isLoggedIn() && UserManager.getInstance().getUserBean().getIsOfficial()) {
                String brotherChannel = ChannelManager.getInstance().getBrotherChannel(activity.context);
                if (!activity.isEmpty(brotherChannel) && !"empty".equals(brotherChannel))
                    channel = channel + "(" + brotherChannel + ")";
            }
            activity.tvChannel.setText(channel);
        } else {
            activity.tvChannel.setVisibility(View.GONE);
        }

        String text1 = data.getText1();
        // Each text view is hidden when its text is empty, so a missing line leaves no blank gap.
        // The text is set either way.
        activity.tvText1.setVisibility(activity.isEmpty(text1) ? View.GONE : View.VISIBLE);
        activity.tvText1.setText(text1);

        String text2 = data.getText2();
        activity.tvText2.setVisibility(activity.isEmpty(text2) ? View.GONE : View.VISIBLE);
        activity.tvText2.setText(text2);

        String text3 = data.getText3();
        activity.tvText3.setVisibility(activity.isEmpty(text3) ? View.GONE : View.VISIBLE);
        activity.tvText3.setText(text3);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // An error only dismisses the loading indicator, and the views keep what they showed
        // before.
        LoadingUtil.dismiss();
    }
}
