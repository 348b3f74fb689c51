/*
 * Wraps starting activities and viewing links, checks whether a context can still show UI, and
 * passes status bar styling to BarUtils. Every start path goes through startActivity(Context,
 * Intent), which adds the new-task flag for contexts that are not activities. The many other names
 * are aliases.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.BarUtils;

/**
 * Starting activities and links, and the state of an activity.
 */
public class ActivityUtil {

    public static void startActivity(Context context, Class<?> cls) {
        // Builds an explicit intent for cls and passes it on.
        startActivity(context, new Intent(context, cls));
    }

    public static void start(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void openActivity(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    /**
     * A context that is not an activity starts the intent in a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        // Android refuses to start an activity from a non-activity context without this flag; the
        // flag is added to the caller's own intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void startIntent(Context context, Intent intent) {
        startActivity(context, intent);
    }

    /**
     * Only an activity can receive a result; any other context just starts the screen, and
     * requestCode is dropped.
     */
    public static void startForResult(Context context, Class<?> cls, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, cls), requestCode);
        } else {
            startActivity(context, cls);
        }
    }

    /**
     * True when there is no activity to show anything on: null, finishing or destroyed.
     */
    public static boolean isInvalid(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        // A context that is not an activity, such as the application, counts as valid.
        return false;
    }

    /**
     * isFinishing and isClosed are the same check as isInvalid.
     */
    public static boolean isFinishing(Context context) {
        return isInvalid(context);
    }

    public static boolean isClosed(Context context) {
        return isInvalid(context);
    }

    public static void openUrl(Context context, String url) {
        openUrlWithPackage(context, url, null);
    }

    public static void openUrl(Context context, String url, String packageName) {
        openUrlWithPackage(context, url, packageName);
    }

    public static void openInBrowser(Context context, String url) {
        openUrl(context, url);
    }

    /**
     * Opens the link with the given app, or with any app that takes it when the package is empty.
     */
    public static void openUrlWithPackage(Context context, String url, String packageName) {
        // A null context or an empty URL does nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!TextUtils.isEmpty(packageName)) {
            // With a package set, only that app may take the link.
            intent.setPackage(packageName);
        }
        try {
            startActivity(context, intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "没有可以打开此链接的应用");
        }
    }

    /**
     * @param dark true for dark status bar text and icons (light mode)
     */
    public static void setStatusBarDarkText(Activity activity, boolean dark) {
        // dark true sets light mode, which Android draws with dark status bar content.
        BarUtils.setStatusBarLightMode(activity, dark);
    }

    public static void setLightStatusBar(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }
}
