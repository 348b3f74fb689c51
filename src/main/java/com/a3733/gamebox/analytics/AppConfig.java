/*
 * Singleton wrapper over one SharedPreferences file, app_config. Every getter reads it afresh
 * through sp(), and every setter writes with apply(), so a new value is visible at once in this
 * process and reaches disk in the background. URL getters fall back to UrlConfig defaults when the
 * stored value is missing or empty, and list values are stored as Gson JSON text. The clearing
 * methods work directly on the app's own cache, files and database directories.
 */
package com.a3733.gamebox.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.a3733.cwbgamebox.bean.BeanSandboxInit;
import com.a3733.gamebox.api.UrlConfig;
import com.a3733.gamebox.core.DatabaseHelper;
import com.a3733.gamebox.util.Base64Utils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 本地设置（SharedPreferences，重启后仍在）：设备标识、接口地址、服务端下发的网页地址、登录记忆、
 * 引导开关和各种提醒时间。
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Alias of getInstance; both return the single instance created when the class loads.
     */
    public static AppConfig get() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        // Fetched on every call instead of being kept in a field; Android hands back the same
        // SharedPreferences object for the same name within a process, so each call costs a
        // lookup, not a reload.
        return Utils.getApp().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    private String getString(String key, String def) {
        return sp().getString(key, def);
    }

    /** 空值时返回 def，用于服务端可能下发空串的地址。 */
    private String getNonEmpty(String key, String def) {
        // Example: a base_url stored as "" makes getBaseUrl return UrlConfig.getBaseUrl(), just as
        // if the key had never been written.
        String value = sp().getString(key, null);
        return TextUtils.isEmpty(value) ? def : value;
    }

    private void put(String key, String value) {
        // apply() updates memory at once and writes to disk asynchronously, so a read that follows
        // sees the new value, but a crash right afterwards may lose it.
        sp().edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    private void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    private static String toText(Object value) {
        // Null and strings are stored unchanged; any other object becomes its Gson JSON, so for
        // example the number 100 is stored as "100".
        return value == null || value instanceof String ? (String) value : new Gson().toJson(value);
    }

    // region 设备

    /** 首次使用时生成并保存，之后不变。 */
    public synchronized String getUuid() {
        // synchronized makes the read, the generation and the save one step, so two threads asking
        // on first use get the same id instead of each saving its own. The random UUID's 36
        // characters lose their four hyphens, leaving 32 hex digits.
        String uuid = getString("uuid", null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            put("uuid", uuid);
        }
        return uuid;
    }

    public String getAndroidId() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing ANDROID_ID becomes "", which getDeviceId treats as absent.
        return id == null ? "" : id;
    }

    /** 新系统不给应用读 IMEI，这里总是空串。 */
    public String getImei() {
        return "";
    }

    public String getDeviceId() {
        String androidId = getAndroidId();
        // ANDROID_ID is used when present; otherwise the stored uuid is used, which getUuid
        // creates if needed, so the result is never empty.
        return TextUtils.isEmpty(androidId) ? getUuid() : androidId;
    }

    // endregion

    // region 接口与服务端配置

    public String getBaseUrl() {
        return getNonEmpty("base_url", UrlConfig.getBaseUrl());
    }

    public void setBaseUrl(String baseUrl) {
        put("base_url", baseUrl);
    }

    public void setTestUrl(String testUrl) {
        put("test_url", testUrl);
    }

    public String getRsaPublicKey() {
        return getString("rsa_public_key", "");
    }

    public void setRsaPublicKey(String key) {
        put("rsa_public_key", key);
    }

    public void setFlavor(int flavor) {
        // The only int setting here; getPlayMode reads it back under the same flavor key.
        sp().edit().putInt("flavor", flavor).apply();
    }

    /** 试玩方式随服务端的 flavor 走，0 = 免费试玩。 */
    public int getPlayMode() {
        return sp().getInt("flavor", 0);
    }

    public void setPtbChargeUrl(String url) {
        put("ptb_charge_url", url);
    }

    public void setSvipUrl(String url) {
        put("svip_url", url);
    }

    public void setSvipRenewUrl(String url) {
        put("svip_renew_url", url);
    }

    public void setInviteMaxPrize(Object prize) {
        // prize may be a string or any object; toText turns an object into JSON before it is
        // stored.
        put("invite_max_prize", toText(prize));
    }

    public void setCenterTab(Object centerTab) {
        // Stored the same way as setInviteMaxPrize, through toText.
        put("center_tab", toText(centerTab));
    }

    public void setPtbUrl(String url) {
        put("ptb_url", url);
    }

    public void setGoldUrl(String url) {
        put("gold_url", url);
    }

    /** 金币中心，服务端没给时用默认页。 */
    public String getGoldUrl() {
        return getNonEmpty("gold_url", UrlConfig.getGoldCoinUrl());
    }

    public String getGoldCoinUrl() {
        return getGoldUrl();
    }

    /** 平台币中心，服务端没给时用默认页。 */
    public String getPlatformCoinUrl() {
        return getNonEmpty("ptb_url", UrlConfig.getPlatCoinUrl());
    }

    /** 平台币充值。 */
    public String getCoinDetailUrl() {
        // Falls back through two levels: ptb_charge_url if set, else ptb_url, else
        // UrlConfig.getPlatCoinUrl(). For example, with only ptb_url stored, the charge page is
        // the platform-coin page.
        return getNonEmpty("ptb_charge_url", getPlatformCoinUrl());
    }

    /** 客服页。 */
    public String getXqUrl() {
        // Always returns the UrlConfig value; nothing stored here changes it.
        return UrlConfig.getKefuUrl();
    }

    /** 个人中心里的 SVIP 页。 */
    public String getWebPageUrl() {
        // Reads svip_url, which setSvipUrl writes.
        return getNonEmpty("svip_url", UrlConfig.getSvipUrl());
    }

    public String getMiniGameCustomInfo() {
        return getString("mini_game_custom_info", "");
    }

    public String getPlatformId() {
        return getString("platform_id", "");
    }

    public String getAmsAppId() {
        return getString("ams_app_id", "");
    }

    // endregion

    // region 下载与更新

    public boolean isAutoDeleteApk() {
        // Defaults to true while the key has never been written.
        return sp().getBoolean("auto_delete_apk", true);
    }

    public boolean isWifiOnly() {
        // Defaults to false until setWifiOnly stores a value.
        return sp().getBoolean("wifi_only", false);
    }

    public void setWifiOnly(boolean wifiOnly) {
        put("wifi_only", wifiOnly);
    }

    public void setMobileAutoPlay(boolean autoPlay) {
        put("mobile_auto_play", autoPlay);
    }

    public long getLastUpgradeCheckTime() {
        // Stored as a long; 0 means no check has been recorded yet.
        return sp().getLong("last_upgrade_check_time", 0);
    }

    public void setLastUpgradeCheckTime(long time) {
        put("last_upgrade_check_time", time);
    }

    /** 负数 = 不再提醒，0 = 从未稍后提醒，正数 = 上次稍后提醒的时间。 */
    public long getTimeErrorRemindTime() {
        return sp().getLong("time_error_remind_time", 0);
    }

    public void setTimeErrorRemindTime(long time) {
        put("time_error_remind_time", time);
    }

    // endregion

    // region 登录记忆

    public String getUsername() {
        return getString("last_username", "");
    }

    /** 只有勾选了记住密码才有值。 */
    public String getPassword() {
        // setLastLogin stores the password Base64-encoded, and only this method decodes it. When
        // remembering is off, the stored value stays in place but "" is returned.
        return isSavePassword() ? Base64Utils.decodeBase64(getString("last_password", "")) : "";
    }

    public boolean isSavePassword() {
        // Defaults to true, so a fresh install remembers the password until
        // setRememberPassword(false) is called.
        return sp().getBoolean("save_password", true);
    }

    public void setRememberPassword(boolean remember) {
        put("save_password", remember);
    }

    public void setLastLogin(String username, String password) {
        // The username and password go into one edit, so they are always written as a pair.
        sp().edit().putString("last_username", username)
                .putString("last_password", Base64Utils.encodeBase64(password)).apply();
    }

    // endregion

    // region 清理

    public void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable; deleteContents
        // returns early for null.
        deleteContents(context.getExternalCacheDir());
    }

    public void clearFiles(Context context) {
        // Only the contents are removed; the files directory itself stays.
        deleteContents(context.getFilesDir());
    }

    /** 关掉本地库再删库文件，下次访问时重建空表。 */
    public void clearDatabases(Context context) {
        DatabaseHelper.getInstance().close();
        // databaseList names every database the app has, so databases not opened through
        // DatabaseHelper are deleted as well.
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
    }

    private static void deleteContents(File dir) {
        // A null dir, or a listFiles call that returns null, ends the call without doing anything.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Children are removed before their parent because File.delete only removes empty
            // directories; the directory passed in from outside is never deleted itself, only its
            // contents.
            if (file.isDirectory()) deleteContents(file);
            file.delete();
        }
    }

    // endregion

    // region 引导

    public boolean isShowCommentGuide() {
        // Every guide flag defaults to true until its setter stores a value.
        return sp().getBoolean("guide_comment", true);
    }

    public void setShowCommentGuide(boolean show) {
        put("guide_comment", show);
    }

    public boolean isShowTabGuide() {
        return sp().getBoolean("guide_tab", true);
    }

    public void setShowTabGuide(boolean show) {
        put("guide_tab", show);
    }

    /** 福利中心快捷入口的新手引导，看过一次就不再出现。 */
    public boolean isShowNewbieGuide() {
        return sp().getBoolean("guide_newbie", true);
    }

    public void setShowNewbieGuide(boolean show) {
        put("guide_newbie", show);
    }

    public boolean isShowMissionGuide() {
        return sp().getBoolean("guide_mission", true);
    }

    public void setShowMissionGuide(boolean show) {
        put("guide_mission", show);
    }

    public boolean isShowMissionTipGuide() {
        return sp().getBoolean("guide_mission_tip", true);
    }

    public void setShowMissionTipGuide(boolean show) {
        put("guide_mission_tip", show);
    }

    public boolean isCouponGuideEnabled() {
        return sp().getBoolean("guide_coupon", true);
    }

    public void setCouponGuideEnabled(boolean enabled) {
        put("guide_coupon", enabled);
    }

    public boolean isGetGoldGuideEnabled() {
        return sp().getBoolean("guide_get_gold", true);
    }

    public void setGetGoldGuideEnabled(boolean enabled) {
        put("guide_get_gold", enabled);
    }

    public boolean isShowUserGuide() {
        return sp().getBoolean("guide_user", true);
    }

    public boolean isSandBoxGuideEnabled() {
        // Shares the guide_user key with isShowUserGuide, so the two always give the same answer.
        return isShowUserGuide();
    }

    // endregion

    // region 沙盒

    public boolean isSandboxDataImported() {
        // Defaults to false until setSandboxDataImported(true) is called.
        return sp().getBoolean("sandbox_data_imported", false);
    }

    public void setSandboxDataImported(boolean imported) {
        put("sandbox_data_imported", imported);
    }

    public boolean isSandboxUpdatePromptEnabled() {
        return sp().getBoolean("sandbox_update_prompt", true);
    }

    /** 外部动作（scheme）启动时为 true。 */
    public boolean isStartedByAction() {
        return sp().getBoolean("started_by_action", false);
    }

    /** 启动页收到转发的外部链接（a3733://action?data=…）时记下它，主界面执行后清除（null）。 */
    public void setActionLink(String link) {
        // Both keys change in one edit. A null link writes started_by_action as false and, because
        // putString with null removes a key, drops action_link, so getActionLink returns null
        // again.
        sp().edit().putBoolean("started_by_action", link != null).putString("action_link", link).apply();
    }

    public String getActionLink() {
        return getString("action_link", null);
    }

    public List<String> getSandboxPackages() {
        // A missing key parses "[]" into an empty list; a stored JSON null parses to null and is
        // replaced by a new empty list. The result is a fresh list, so changes to it only persist
        // through setSandboxPackages.
        List<String> list = new Gson().fromJson(getString("sandbox_packages", "[]"), new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    public void setSandboxPackages(List<String> packages) {
        put("sandbox_packages", new Gson().toJson(packages));
    }

    public List<BeanSandboxInit.BeanData> getSandboxBeanList() {
        // Parsed the same way as getSandboxPackages, with Gson mapping each element to
        // BeanSandboxInit.BeanData.
        List<BeanSandboxInit.BeanData> list = new Gson().fromJson(getString("sandbox_beans", "[]"),
                new TypeToken<List<BeanSandboxInit.BeanData>>() {
                }.getType());
        return list == null ? new ArrayList<BeanSandboxInit.BeanData>() : list;
    }

    public void setSandboxBeanList(List<BeanSandboxInit.BeanData> beans) {
        // The whole list is rewritten as JSON each time; there is no update for a single item.
        put("sandbox_beans", new Gson().toJson(beans));
    }

    // endregion
}
