/*
 * Hands contact actions to other apps: a QQ chat as a URL passed to ActivityUtil.openUrl, or an
 * email through a chooser.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a QQ chat or a mail to someone.
 */
public class ContactUtil {

    public static void openQQ(Context context, String qq) {
        ActivityUtil.openUrl(context, "mqqwpa://im/chat?chat_type=wpa&uin=" + qq);
    }

    public static void openChat(Context context, String qq) {
        openQQ(context, qq);
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        // The recipient is part of the mailto URI, so subject and body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            ActivityUtil.startActivity(context, Intent.createChooser(intent, "发送邮件"));
        } catch (RuntimeException e) {
            ToastUtil.show(context, "没有可以发送邮件的应用");
        }
    }
}
