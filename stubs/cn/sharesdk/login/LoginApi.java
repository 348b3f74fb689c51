package cn.sharesdk.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for ShareSDK's third-party login (QQ / Wechat / SinaWeibo; ShareSDK and the platform
 * apps are not available here). Login ends the way ShareSDK's own failed authorisation does: a toast
 * on the UI thread, and the listener is not called, so the login screen stays as it is.
 */
public class LoginApi {

    private String platform;
    private OnLoginListener listener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener listener) {
        this.listener = listener;
    }

    /**
     * This only shows a toast. ShareSDK's login authorises with the set platform and calls the
     * listener.
     */
    public void login(final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, platform + " 第三方登录不可用", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
