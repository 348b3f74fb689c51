/*
 * Binds game data into list views: platform icon rows, titles with an optional coupon badge and a
 * remote tag image, rows of banner images, and a ViewPager scroll speed set by reflection.
 * bindGameTitle fills the shared tagSize field, which GlideTagListener and TagLayoutListener read.
 * Those listeners size the tag at three times tagSize and shrink the title's maximum width to
 * leave room for it.
 */
package com.a3733.gamebox.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.widget.FixedSpeedScroller;
import com.a3733.gamebox.widget.floorview.BackgroundDrawableSpan;
import com.a3733.zbyxh.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Field;
import java.util.List;

public class GameViewHelper {

    private static LruCache<String, Drawable> drawableCache = new LruCache<>(512);

    /**
     * Returns the names of the non-null platforms joined by "/", so names A and B give "A/B". It
     * also adds one 20dp icon per platform with a 7dp left gap. It returns an empty string when
     * the activity is gone or finishing, or when the list is empty.
     */
    public static String loadPlatformIcons(Activity activity, LinearLayout llIconLayout, List<BeanPlatform> platformList) {
        if (activity == null || activity.isFinishing() || llIconLayout == null)
            return "";

        // Old icons are removed before the empty check, so an empty list leaves an empty row.
        llIconLayout.removeAllViews();
        if (platformList == null || platformList.isEmpty()) {
            return "";
        }
        StringBuilder sbPlatform = new StringBuilder();
        for (int iconCount = platformList.size(), i = 0; i < iconCount; i++) {
            BeanPlatform item = platformList.get(i);
            if (item != null) {
                sbPlatform.append(item.getName()).append("/");
                ImageView iconView = new ImageView(activity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dp2px(20), DisplayUtils.dp2px(20));
                lp.leftMargin = DisplayUtils.dp2px(7);
                llIconLayout.addView(iconView, lp);
                ImageLoader.load(activity, item.getIcon(), iconView);
            }
        }
        // Removes the "/" appended after the last name.
        sbPlatform.deleteCharAt(sbPlatform.length() - 1);
        return sbPlatform.toString();
    }

    public static void setPagerScrollDuration(Context context, ViewPager viewPager, int duration) {
        // A duration of zero leaves the pager's own scroller in place.
        if (context == null || viewPager == null || duration == 0)
            return;

        try {
            // Replaces ViewPager's private mScroller field with a FixedSpeedScroller set to the
            // given duration. If reflection fails, the trace is printed and the pager keeps its
            // scroller.
            Class cls = Class.forName("androidx.viewpager.widget.ViewPager");
            Field filed = cls.getDeclaredField("mScroller");
            FixedSpeedScroller scroller = new FixedSpeedScroller(context, new LinearOutSlowInInterpolator());
            scroller.setmDuration(duration);
            filed.setAccessible(true);
            filed.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Base tag unit in px, set from 5dp on the first bindGameTitle call. The tag is three times
     * this tall, and GlideTagListener and TagLayoutListener read it.
     */
    static int tagSize;

    public static void bindGameTitle(final TextView tvTitle, final ImageView ivTag, final BeanGame game) {
        if (tvTitle == null || game == null)
            return;

        if (tagSize == 0) {
            tagSize = DisplayUtils.dp2px(5); // 3倍，约15dp
        }

        // With a coupon, the title is followed by a space and a badge span with red text, 4dp
        // padding, setHeightPatting of 2dp and text size 10.
        boolean hasCoupon = game.isHasCoupon();
        if (hasCoupon) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(game.getTitle());
            sb.append(" ");

            SpannableString ss = new SpannableString("");
            @SuppressLint("ResourceType")
            BackgroundDrawableSpan drawableSpan = new BackgroundDrawableSpan(tvTitle.getContext(), R.drawable.shape_red_radius3, "");
            drawableSpan.setTextColor(tvTitle.getContext().getResources().getColor(R.color.red_normal));
            drawableSpan.setPadding(DisplayUtils.dp2px(4));
            drawableSpan.setHeightPatting(DisplayUtils.dp2px(2));
            drawableSpan.setTextSize(10);
            ss.setSpan(drawableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append(ss);

            tvTitle.setText(sb);
            // Middle ellipsizing keeps the end of the text visible, which is where the badge sits,
            // even when a long title is cut.
            tvTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        } else {
            tvTitle.setText(game.getTitle());
        }

        if (ivTag != null) {
            String icon = game.getIconTag();
            // With no tag icon, the tag is hidden and the title's right padding goes back to 0,
            // undoing the tagSize + 2 that the tagged case sets.
            if (TextUtils.isEmpty(icon)) {
                ivTag.setVisibility(View.GONE);
                tvTitle.setPadding(tvTitle.getPaddingLeft(), tvTitle.getPaddingTop(),
                        0, tvTitle.getPaddingBottom());
            } else {
                // Keeps tagSize + 2 px free on the title's right for the tag.
                tvTitle.setPadding(tvTitle.getPaddingLeft(), tvTitle.getPaddingTop(),
                        tagSize + 2, tvTitle.getPaddingBottom());
                ivTag.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Below API 23 the tag height is fixed to three times tagSize up front, and a
                // layout listener resizes the tag on each layout. On every version,
                // GlideTagListener resizes it when the image arrives.
                if (Build.VERSION.SDK_INT < 23) {
                    ivTag.getLayoutParams().height = tagSize * 3; // 约15dp
                    ivTag.addOnLayoutChangeListener(new TagLayoutListener(ivTag, tvTitle));
                }

                // ImageLoader.getUrl turns the icon value into the request URL.
                // DiskCacheStrategy.ALL caches both the source and the transformed image.
                Glide.with(tvTitle.getContext())
                        .load(ImageLoader.getUrl(icon))
                        .apply(options)
                        .listener(new GlideTagListener(tvTitle, ivTag))
                        .into(ivTag);
            }
        }
    }

    /**
     * Fills the row with one image per non-null URL. Each image has zero width and weight 1, so
     * all share the row equally, and is 80dp tall with a 5dp left gap, centre-cropped with 5dp
     * rounded corners and a placeholder.
     */
    public static void loadBanners(Activity activity, LinearLayout llBannerLayout,
                                   List<String> bannerUrls) {
        if (activity == null || activity.isFinishing() || llBannerLayout == null)
            return;

        // The row is cleared before the empty check, so an empty or null list leaves it empty.
        llBannerLayout.removeAllViews();
        if (bannerUrls == null || bannerUrls.isEmpty()) {
            return;
        }

        for (int iconCount = bannerUrls.size(), i = 0; i < iconCount; i++) {
            String item = bannerUrls.get(i);
            if (item != null) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        0, DisplayUtils.dp2px(80)
                );
                lp.weight = 1;
                lp.leftMargin = DisplayUtils.dp2px(5);
                llBannerLayout.addView(imageView, lp);

                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
                // image.
                options.transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(5)))
                        .placeholder(R.drawable.shape_place_holder);
                Glide.with(activity)
                        .load(item)
                        .apply(options)
                        .into(imageView);
            }
        }
    }
}
