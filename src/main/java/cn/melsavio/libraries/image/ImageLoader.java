/*
 * Builds Glide requests for image views. Every public method ends in into, which rewrites
 * protocol-relative URLs with getUrl and skips loads that have no view or a closed activity. It
 * applies one RequestOptions: plain, with a placeholder, circle-cropped, or cropped with rounded
 * corners from roundedOptions. The many public names are aliases that pass straight on.
 */
package cn.melsavio.libraries.image;

import android.content.Context;
import android.widget.ImageView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading on Glide. Radii are in dp; a placeholder of 0 means none.
 */
public class ImageLoader {

    /**
     * @return the Glide model for an image URL: protocol-relative URLs ("//host/..") get http
     */
    public static String getUrl(String url) {
        // A URL starting with "//" gets "http:" in front; null and all other URLs pass unchanged.
        if (url != null && url.startsWith("//")) {
            return "http:" + url;
        }
        return url;
    }

    public static String resolveUrl(String url) {
        return getUrl(url);
    }

    private static void into(Context context, String url, ImageView imageView, RequestOptions options) {
        // A null context or a finishing or destroyed activity is caught here, because Glide cannot
        // start a request for a destroyed activity.
        if (imageView == null || ActivityUtil.isInvalid(context)) {
            return;
        }
        Glide.with(context).load(getUrl(url)).apply(options).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        into(context, url, imageView, new RequestOptions());
    }

    /**
     * Same as load; the other names lead to the same request.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void display(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        // The same drawable stands in while loading and after a failure; 0 gives neither.
        into(context, url, imageView, new RequestOptions().placeholder(placeholderRes).error(placeholderRes));
    }

    public static void displayWithPlaceholder(Context context, String url, ImageView imageView, int placeholderRes) {
        loadImage(context, url, imageView, placeholderRes);
    }

    /**
     * Game icons: cropped to the view with 10dp corners.
     */
    public static void loadIcon(Context context, String url, ImageView imageView) {
        // Placeholder 0, so nothing shows until the icon arrives.
        loadRounded(context, url, imageView, 10f, 0);
    }

    /**
     * Avatars: cropped to a circle.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        into(context, url, imageView, RequestOptions.circleCropTransform());
    }

    public static void loadRounded(Context context, String url, ImageView imageView, float radius, int placeholderRes) {
        into(context, url, imageView, roundedOptions(radius, placeholderRes));
    }

    /**
     * @param quality the JPEG quality (0-100) Glide keeps the transformed image in its disk cache with
     */
    public static void loadRounded(Context context, String url, ImageView imageView, float radius, int placeholderRes, int quality) {
        // Same crop and corners, then stored at the given encode quality.
        into(context, url, imageView, roundedOptions(radius, placeholderRes).encodeQuality(quality));
    }

    /**
     * load, display, loadRound and loadRoundImage with a radius and placeholder all go to
     * loadRounded.
     */
    public static void load(Context context, String url, ImageView imageView, float radius, int placeholderRes) {
        loadRounded(context, url, imageView, radius, placeholderRes);
    }

    public static void display(Context context, String url, ImageView imageView, float radius, int placeholderRes) {
        loadRounded(context, url, imageView, radius, placeholderRes);
    }

    public static void loadRound(Context context, String url, ImageView imageView, float radius, int placeholderRes) {
        loadRounded(context, url, imageView, radius, placeholderRes);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView, float radius, int placeholderRes) {
        loadRounded(context, url, imageView, radius, placeholderRes);
    }

    public static void loadRound(Context context, String url, ImageView imageView, float radius, int placeholderRes, int quality) {
        loadRounded(context, url, imageView, radius, placeholderRes, quality);
    }

    private static RequestOptions roundedOptions(float radius, int placeholderRes) {
        // CenterCrop runs first so the corners are cut from the cropped picture; the radius is
        // converted from dp to pixels and kept at least 1, so a radius of 0 still gives Glide a
        // positive value.
        return new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, DisplayUtils.dp2px(radius))))
                .placeholder(placeholderRes)
                .error(placeholderRes);
    }
}
