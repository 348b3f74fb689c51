/*
 * Keeps server switches and screen flags in one private preferences file, reached through a single
 * shared instance. Server payloads of unknown shape go through putValue as strings and are read
 * back by isOn as a loose switch or by Gson into a bean. Local flags go through put and getBoolean
 * with their own defaults. Each key must keep one type, because getBoolean on a string entry
 * throws ClassCastException.
 */
package com.a3733.gamebox.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanConfigKefu;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

/**
 * 服务端下发的开关（首页配置）和几个界面状态，存在 SharedPreferences 里，重启后仍在。服务端字段
 * 原样保存（字符串原文，其余为 JSON）。
 */
public class AppConfig2 {

    private static final AppConfig2 INSTANCE = new AppConfig2();
    private static final Gson GSON = new Gson();

    private AppConfig2() {
    }

    public static AppConfig2 getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call; Android returns the same instance for the same name, so nothing is
     * cached here.
     */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("app_config2", Context.MODE_PRIVATE);
    }

    private void putValue(String key, Object value) {
        // A String is stored as is rather than as JSON, so a server "1" stays 1 and not a quoted
        // form that isOn would miss. A null value removes the key. apply updates memory at once
        // and writes to disk later.
        sp().edit().putString(key, value == null || value instanceof String ? (String) value : GSON.toJson(value)).apply();
    }

    /** 服务端的布尔值可能是 true、1 或 "1"。 */
    private boolean isOn(String key) {
        String value = sp().getString(key, null);
        // Gson turns Boolean true into "true", Integer 1 into "1" and Double 1.0 into "1.0", and
        // all three read as on; 0, "false", other text or a missing key read as off.
        return "true".equalsIgnoreCase(value) || "1".equals(value) || "1.0".equals(value);
    }

    private void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    // region 首页配置

    public void setDlConfig(Object dlConfig) {
        putValue("dl_config", dlConfig);
    }

    public void setHotGame(Object hotGame) {
        putValue("hot_game", hotGame);
    }

    public void setHotSearch(Object hotSearch) {
        putValue("hot_search", hotSearch);
    }

    public void setRankingTab(Object rankingTab) {
        putValue("ranking_tab", rankingTab);
    }

    public void setCardTab(Object cardTab) {
        putValue("card_tab", cardTab);
    }

    public void setKefu(Object kefu) {
        putValue("kefu", kefu);
    }

    /** 首页浮球的图标（金币中心、回归福利、SVIP、限时福利、首充券），没有下发过则为 null。 */
    public IndexIcon getIndexIcon() {
        String json = sp().getString("index_icon", null);
        // A missing or empty entry gives null without parsing; a stored JSON that lacks a field
        // leaves that field null.
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, IndexIcon.class);
    }

    public static class IndexIcon {
        public String gold_levitated_sphere;
        public String return_benefits;
        public String svip;
        public String limited_time_benefits;
        public String send_first_charge;
    }

    /** 客服配置，没有下发过则为 null。 */
    public BeanConfigKefu getConfigKefu() {
        String json = sp().getString("kefu", null);
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, BeanConfigKefu.class);
    }

    public void setHideFlags(Object hideXhTrade, Object hideXhRecycle, Object hideJfq) {
        // Each flag has its own key, so a null argument clears just that key and isOn then reads
        // it as off.
        putValue("hide_xh_trade", hideXhTrade);
        putValue("hide_xh_recycle", hideXhRecycle);
        putValue("hide_jfq", hideJfq);
    }

    /** 小号交易隐藏时第 2 个 tab 换成礼包。 */
    public boolean isGiftMode() {
        return isOn("hide_xh_trade");
    }

    public void setHideRebate(boolean hide) {
        put("hide_rebate", hide);
    }

    public boolean isHideRebate() {
        return sp().getBoolean("hide_rebate", false);
    }

    public void setShowCoupon(boolean show) {
        put("show_coupon", show);
    }

    public boolean isCouponPushEnabled() {
        return sp().getBoolean("show_coupon", false);
    }

    public void setShowDynamic(boolean show) {
        put("show_dynamic", show);
    }

    /** 社区 tab 跟随服务端的动态开关。 */
    public boolean isCommunityTabEnabled() {
        return sp().getBoolean("show_dynamic", false);
    }

    // endregion

    // region 界面状态

    public void setFirstLaunch(boolean firstLaunch) {
        put("first_launch", firstLaunch);
    }

    /** 首次启动显示引导页，进入首页后清掉。 */
    public boolean isFirstLaunch() {
        return sp().getBoolean("first_launch", true);
    }

    /** 用户协议与隐私政策已答复过。 */
    public boolean isAgreementShown() {
        return sp().getBoolean("agreement_shown", false);
    }

    public void setAgreementShown(boolean shown) {
        put("agreement_shown", shown);
    }

    public void setCouponChanged(boolean changed) {
        put("coupon_changed", changed);
    }

    /** 有新领到/推送的代金券时“我的” tab 显示红点。 */
    public void setShowRedPoint(boolean show) {
        put("mine_red_point", show);
    }

    public boolean hasMineRedPoint() {
        return sp().getBoolean("mine_red_point", false);
    }

    // endregion
}
