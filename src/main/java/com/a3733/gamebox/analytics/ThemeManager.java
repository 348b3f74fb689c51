/*
 * Stores a downloaded theme as four text values in the private "theme" preferences and paints
 * views from them only when asked. Saving changes no view, so callers must run the apply methods
 * again afterwards. hasTheme depends only on top_bg, while the menu icon, tab colors and tab icons
 * are each applied whenever their own value exists. Images load through Glide, so the views change
 * later, once the downloads finish.
 */
package com.a3733.gamebox.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 服务端下发的节日主题，保存在 SharedPreferences：
 * topBg 顶栏背景图地址（有它才算有主题）；centerTab 中间菜单按钮图标地址；
 * tabIcons 底部 tab 图标地址，每个 tab 两张（普通、选中），JSON 数组或逗号分隔；
 * tabTextColor 底部 tab 文字颜色 "#普通,#选中"，只写一个时只换选中色。
 */
public class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("theme", Context.MODE_PRIVATE);
    }

    private static String toText(Object value) {
        // Non-string values such as a parsed list become JSON text, so a list of icon URLs is
        // stored as a JSON array that parseList later reads back.
        return value == null || value instanceof String ? (String) value : new Gson().toJson(value);
    }

    public void applyTheme(Object topBg, Object centerTab, Object tabIcons, Object tabTextColor) {
        // Every call writes all four keys. A null argument is stored as null, which removes that
        // key, so passing only some parts clears the others.
        sp().edit().putString("top_bg", toText(topBg))
                .putString("center_tab", toText(centerTab))
                .putString("tab_icons", toText(tabIcons))
                .putString("tab_text_color", toText(tabTextColor)).apply();
    }

    public void updateTheme(Object topBg, Object centerTab, Object tabIcons, Object tabTextColor) {
        applyTheme(topBg, centerTab, tabIcons, tabTextColor);
    }

    public void setTheme(Object topBg, Object centerTab, Object tabIcons, Object tabTextColor) {
        applyTheme(topBg, centerTab, tabIcons, tabTextColor);
    }

    /** 有主题时顶栏是图片，状态栏用浅色字。 */
    public boolean hasTheme() {
        // Only top_bg counts here. A saved tab color or icon alone does not make isDarkTheme or
        // applyTopBarTheme react.
        return !TextUtils.isEmpty(sp().getString("top_bg", null));
    }

    public boolean isDarkTheme() {
        return hasTheme();
    }

    public boolean hasCustomTheme() {
        return hasTheme();
    }

    public void applyMenuTheme(Activity activity, ImageView ivMenu) {
        String icon = sp().getString("center_tab", null);
        // Only values starting with http are loaded. Anything else leaves the current menu icon in
        // place.
        if (icon != null && icon.startsWith("http")) {
            Glide.with(activity).load(icon).into(ivMenu);
        }
    }

    public void applyTabTheme(RadioButton... tabs) {
        String color = sp().getString("tab_text_color", null);
        if (!TextUtils.isEmpty(color)) {
            String[] parts = color.split(",");
            // A malformed color ends the loop at that tab, so earlier tabs keep the new colors and
            // later ones keep their old colors.
            try {
                for (RadioButton tab : tabs) {
                    // With one color such as "#FF5500", the tab keeps its current default color as
                    // the normal color and only the checked color changes. With "#999999,#FF5500",
                    // part 0 is normal and the last part is checked.
                    int normal = parts.length > 1 ? Color.parseColor(parts[0].trim()) : tab.getTextColors().getDefaultColor();
                    int checked = Color.parseColor(parts[parts.length - 1].trim());
                    // The checked state set comes first because ColorStateList uses the first set
                    // that matches, and the empty set matches every state.
                    tab.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checked, normal}));
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        List<String> icons = parseList(sp().getString("tab_icons", null));
        // Tab i takes icons 2i and 2i+1. With five URLs only tabs 0 and 1 get icons, and the fifth
        // URL is ignored.
        for (int i = 0; i < tabs.length && icons.size() >= 2 * i + 2; i++) {
            loadTabIcon(tabs[i], icons.get(2 * i), icons.get(2 * i + 1));
        }
    }

    public void applyTopBarTheme(Activity activity, ImageView ivTopBarBg, TabLayout tabLayout, View iconView) {
        if (!hasTheme()) return;
        Glide.with(activity).load(sp().getString("top_bg", null)).into(ivTopBarBg);
        // 0xCCFFFFFF is white at about 80% opacity, used for unselected tab text over the
        // background image.
        tabLayout.setTabTextColors(0xCCFFFFFF, Color.WHITE);
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        if (iconView instanceof ImageView) {
            ((ImageView) iconView).setColorFilter(Color.WHITE);
        }
    }

    private static List<String> parseList(String text) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) return list;
        // A leading bracket means JSON; otherwise the text is split on commas and each URL is
        // trimmed.
        if (text.trim().startsWith("[")) {
            String[] array = new Gson().fromJson(text, String[].class);
            if (array != null) list.addAll(Arrays.asList(array));
        } else {
            for (String s : text.split(",")) list.add(s.trim());
        }
        return list;
    }

    /** 两张图都下载好后换成“选中/普通”两态图标，大小沿用原图标。 */
    private static void loadTabIcon(final RadioButton tab, final String normalUrl, String checkedUrl) {
        // The checked image loads first and the normal one is requested only once it is ready, so
        // the tab changes in a single step. If either load fails, the tab keeps its old icon.
        Glide.with(tab).load(checkedUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull final Drawable checked, @Nullable Transition<? super Drawable> t) {
                Glide.with(tab).load(normalUrl).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable normal, @Nullable Transition<? super Drawable> t) {
                        StateListDrawable icon = new StateListDrawable();
                        icon.addState(new int[]{android.R.attr.state_checked}, checked);
                        icon.addState(new int[0], normal);
                        // Index 1 is the top drawable. Copying its bounds keeps the icon the same
                        // size, and a tab without one uses the normal image's own size.
                        Drawable old = tab.getCompoundDrawables()[1];
                        if (old != null) {
                            icon.setBounds(old.getBounds());
                        } else {
                            icon.setBounds(0, 0, normal.getIntrinsicWidth(), normal.getIntrinsicHeight());
                        }
                        tab.setCompoundDrawables(null, icon, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
