/*
 * Builds the small views that show a game's tags, category choices and labels, and holds app-level
 * helpers: a clock-skew warning dialog, verification-code sending, cache clearing, push-ad
 * routing, server timestamping and a package-name check. The tag builders make views in code or
 * inflate item_game_tag, and return them for the caller to place. createColorTag and
 * createTagLabel share three pixel sizes kept in static fields. The clock dialog reads the
 * reminder time in AppConfig, which its SnoozeListener and DisableReminderListener buttons write,
 * so earlier clicks decide its early returns. Code sending runs sendVerifyCode, then
 * requestVerifyCode, then GameApi, and VerifyCodeCallback closes the loading indicator the request
 * opened.
 */
package com.a3733.gamebox.util;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.dialog.VoiceCodeDialog;
import com.a3733.zbyxh.R;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

public class AppUiUtils {

    /**
     * Pixel sizes shared by createColorTag and createTagLabel. Zero means not yet computed, and
     * each method fills a field only while it is still zero, so the first method to run sets the
     * values both use from then on.
     */
    private static int tagPaddingPx;
    private static int smallMarginPx;
    private static int largeMarginPx;

    public static View createGameTag(Activity activity, BeanGame.AppTagBean appTagBean) {
        String name = appTagBean.getName();
        String iconUrl = appTagBean.getIcon();
        // && binds tighter than ||, so tags named 首发 or 礼包 are always dropped, and 返利 is dropped
        // only when rebates are hidden. A dropped tag returns null instead of a view.
        if ("首发".equals(name) || "礼包".equals(name) || "返利".equals(name) && AppConfig2.getInstance().isHideRebate()) {
            return null;
        }
        View view = View.inflate(activity, R.layout.item_game_tag, null);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        TextView tvName = view.findViewById(R.id.tvName);
        // Only a non-empty icon URL makes the icon visible and loads it. Otherwise the icon keeps
        // the visibility it was inflated with.
        if (!TextUtils.isEmpty(iconUrl)) {
            ivIcon.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, appTagBean.getIcon(), ivIcon);
        }
        tvName.setText(name);
        return view;
    }

    /**
     * A game's category tag in a row of tags: its title on the colorRes background, the text colour
     * taken in turn by index (orange, green, blue) so neighbouring tags differ.
     */
    public static View createTagView(Activity activity, int index, String title, int colorRes) {
        TextView tag = new TextView(activity);
        int px = DisplayUtils.dp2px(4);
        tag.setPadding(px, px / 4, px, px / 4);
        tag.setTextSize(11);
        tag.setText(title);
        // Math.abs keeps a negative index from becoming a negative array index. For example, index
        // 4 gives 4 % 3 = 1, which is #2BBE7A, and index -2 gives 2, which is #3D8BFF.
        tag.setTextColor(Color.parseColor(TAG_COLORS[Math.abs(index) % TAG_COLORS.length]));
        tag.setBackgroundResource(colorRes);
        tag.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        return tag;
    }

    private static final String[] TAG_COLORS = {"#FF7A00", "#2BBE7A", "#3D8BFF"};

    public static RadioButton createCategoryRadio(Context context, BeanIdTitle idTitle, int id, int color) {
        int px10 = DisplayUtils.dp2px(10);
        RadioButton radioButton = new RadioButton(context);
        radioButton.setId(id);
        radioButton.setTextSize(12.5f);
        radioButton.setPadding(px10, px10 / 2, px10, px10 / 2);
        // A transparent button drawable hides the radio circle, so only the text colour and the
        // selector background show the checked state.
        radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        radioButton.setBackgroundResource(R.drawable.selector_index_category_radio);
        radioButton.setCompoundDrawables(null, null, null, null);
        // The BeanIdTitle is stored as the view's tag and can be read back with getTag. A null
        // idTitle leaves both text and tag unset.
        if (null != idTitle) {
            radioButton.setText(idTitle.getTitle());
            radioButton.setTag(idTitle);
        }
        // ColorStateList takes the first state set that matches. Pressed, checked or selected
        // therefore gives color, and the empty set is the DKGRAY fallback. The empty set must stay
        // last, because it matches every state.
        radioButton.setTextColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{color, color, color, Color.DKGRAY}));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        lp.leftMargin = px10 / 2;
        radioButton.setLayoutParams(lp);
        return radioButton;
    }

    public static TextView createColorTag(Context context, BeanGame.AppTagBean tagBean, int textSizeSp) {
        if (tagPaddingPx == 0)
            tagPaddingPx = DisplayUtils.dp2px(1);
        if (smallMarginPx == 0)
            smallMarginPx = DisplayUtils.dp2px(3);
        if (largeMarginPx == 0)
            largeMarginPx = DisplayUtils.dp2px(5);
        TextView textView = new TextView(context);
        textView.setText(tagBean.getName());
        textView.setTextColor(Color.WHITE);
        // Color.parseColor throws IllegalArgumentException when the tag's colour string can't be
        // parsed.
        textView.setBackgroundColor(Color.parseColor(tagBean.getColor()));
        textView.setTextSize(textSizeSp);
        textView.setIncludeFontPadding(false);
        textView.setPadding(tagPaddingPx, 0, tagPaddingPx, 0);
        textView.setSingleLine();
        // With single-line mode and no ellipsize, text that is too long is cut off without an
        // ellipsis.
        textView.setEllipsize(null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // Text sizes above 10sp get the large margin: 12sp uses largeMarginPx, while 10sp uses
        // smallMarginPx.
        lp.rightMargin = textSizeSp > 10 ? largeMarginPx : smallMarginPx;
        textView.setLayoutParams(lp);
        return textView;
    }

    public static void showTimeErrorDialog(Activity context, long serverTimeMillis) {
        // A non-positive server time leaves nothing to compare, so no check is made.
        if (serverTimeMillis <= 0)
            return;

        if (ActivityUtil.isFinishing(context))
            return;

        final AppConfig appConfig = AppConfig.getInstance();
        long lastTime = appConfig.getTimeErrorRemindTime();
        // DisableReminderListener stores -1 when 不再提醒 is tapped, so a negative value turns the
        // warning off permanently.
        if (lastTime < 0)
            return;

        long now = System.currentTimeMillis();
        // 86400000 ms is 24 hours. After SnoozeListener stores the click time, the warning stays
        // silent for a day. A stored time of 0 always passes this check.
        if (now - lastTime < 86400000)
            return;

        Timestamp timestamp = TimeUtils.toTimestamp(serverTimeMillis);
        long serverTime = timestamp.getTime();
        // A skew under 3600000 ms (one hour) in either direction is tolerated. For example, device
        // 10:00 and server 11:30 differ by 90 minutes, so the dialog shows.
        if (Math.abs(serverTime - now) < 3600000)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("时间错误");
        builder.setMessage("设备时间与服务端时间相差较多"
                + "\n本设备时间：" + TimeUtils.format(now, TimeUtils.DATE_TIME_FORMAT)
                + "\n服务端时间：" + TimeUtils.format(timestamp, TimeUtils.DATE_TIME_FORMAT));
        builder.setPositiveButton("现在去设置", new OpenDateSettingsListener(context));
        builder.setNegativeButton("下次再说", new SnoozeListener(now));
        // The 不再提醒 button appears only after a snooze time has been stored, so the first warning
        // offers just the two other buttons.
        if (lastTime > 0) {
            builder.setNeutralButton("不再提醒", new DisableReminderListener());
        }

        final AlertDialog dialog = builder.create();
        // Touching outside the dialog doesn't dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void sendVerifyCode(Activity activity, String phone, String url, String zone, GetCodeButton button) {
        // Voice codes are enabled only for zone 86 or 0. Any other zone turns them off before the
        // countdown check below.
        button.setEnableVoiceCode("86".equals(zone) || "0".equals(zone));
        // Once the countdown has ended, a tap opens VoiceCodeDialog instead of sending. Its
        // VoiceCodeListener clears the flag, chooses SMS or voice, and clicks the button again.
        if (button.isCountOver()) {
            VoiceCodeDialog dialog = new VoiceCodeDialog(activity);
            dialog.setOnVoiceCodeDialogListener(new VoiceCodeListener(button));
            dialog.show();
            button.reset();
        } else {
            requestVerifyCode(activity, phone, url, zone, button.isSendVoiceCode(), button);
        }
    }

    private static void requestVerifyCode(Activity activity, String phone, String url, String zone, boolean isSendVoice, GetCodeButton button) {
        // VerifyCodeCallback closes this loading indicator in both onSuccess and onError.
        LoadingUtil.show(activity);
        GameApi.getInstance().sendSms(phone, url, zone, isSendVoice, activity, new VerifyCodeCallback(button, activity));
    }

    public static void clearAppCache(Context context) {
        AppConfig appConfig = AppConfig.getInstance();
        appConfig.clearCache(context);
        appConfig.clearFiles(context);
        appConfig.clearDatabases(context);
    }

    public static void handlePushAd(Context context, @NonNull BeanPushAd pushAd) {
        String tuiType = pushAd.getTuiType();
        // A null or empty type does nothing. Any non-empty value not listed below falls to default
        // and opens MainActivity.
        if (TextUtils.isEmpty(tuiType)) return;

        switch (tuiType) {
            case "1": // game
                GameDetailActivity.start(context, pushAd.getTuiTypeId());
                break;
            case "2": // gift
                GameGiftDetailActivity.start(context, pushAd.getTuiTypeId());
                break;
            // Types 3 and 4 both open the in-app WebViewActivity, while 5 hands the URL to
            // ActivityUtil.openUrl.
            case "3":
            case "4":
                WebViewActivity.start(context, pushAd.getUrl());
                break;
            case "5":
                ActivityUtil.openUrl(context, pushAd.getUrl());
                break;
            case "6": // message
                ActivityUtil.startActivity(context, MessageCenterActivity.class);
                break;
            case "7":
                MyGameTabActivity.start(context, 2);
                break;
            default: // main
                ActivityUtil.startActivity(context, MainActivity.class);
                break;
        }
    }
    public static void markServersInitTime(List<BeanServer> serverList) {
        // The timestamp is taken once before the loop, so every server gets the same value. An
        // empty list changes nothing.
        long now = System.currentTimeMillis();
        for (BeanServer server : serverList) {
            server.setInitTimeMillis(now);
        }
    }

    public static TextView createTagLabel(Context context, BeanGame.AppTagBean tagBean, int textSizeSp) {
        if (tagPaddingPx == 0)
            tagPaddingPx = DisplayUtils.dp2px(1);
        if (smallMarginPx == 0)
            smallMarginPx = DisplayUtils.dp2px(2);
        if (largeMarginPx == 0)
            largeMarginPx = DisplayUtils.dp2px(2);
        TextView textView = new TextView(context);
        String name = tagBean.getName();
        // A 返利 tag with rebates hidden still returns a view, but with no text or colour set.
        if ("返利".equals(name)) {
            if (!AppConfig2.getInstance().isHideRebate()) {
                textView.setText(name);
                textView.setTextColor(Color.parseColor(tagBean.getColor()));
            }
        } else {
            // Names that start with 1 get 充值 prepended, so 100 becomes 充值 100.
            if (name.startsWith("1"))
                name = "充值 " + name;
            textView.setText(name);
            textView.setTextColor(Color.parseColor(tagBean.getColor()));
        }
        textView.setTextSize(textSizeSp);
        textView.setIncludeFontPadding(false);
        textView.setPadding(tagPaddingPx, 0, tagPaddingPx, 0);
        textView.setSingleLine();
        textView.setEllipsize(null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        lp.rightMargin = textSizeSp > 10 ? largeMarginPx : smallMarginPx;
        textView.setLayoutParams(lp);
        return textView;
    }

    private static final List<String> excludedPackages = Arrays.asList(
            "com.a3733.awyxh",
            "com.a3733.btyxh",
            "com.a3733.gameboxawyxbh",
            "com.a3733.gameboxgmzs",
            "com.a3733.gameboxbtyxh"
    );

    public static boolean isAllowedPackage(Context context) {
        String packageName = context.getPackageName();
        // Returns true only for names that start with com.a3733. and are not among the five
        // listed. A listed name returns false even though it has the prefix.
        return packageName.startsWith("com.a3733.") && !excludedPackages.contains(packageName);
    }
}
