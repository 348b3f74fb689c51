/*
 * Mutable holder for one app's package metadata together with its loaded icon. It does not
 * implement Serializable and keeps a live Drawable, so it is passed by reference inside the
 * process, not through an Intent.
 */
package com.a3733.cwbgamebox.bean;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.a3733.gamebox.bean.BeanGame;

/**
 * 沙盒里的一个应用（或待添加的本地应用、安装包）：包信息、名称和图标，以及服务端配上的同包名游戏（有新版本时才有）。
 * 空对象也作为"沙盒应用有变"的 RxBus 消息发出。
 */
public class SandboxAppInfo {

    private PackageInfo packageInfo;
    /**
     * packageName and appName start as empty strings, so an unset value reads as empty rather than
     * null unless a setter stores null.
     */
    private String packageName = "";
    private String appName = "";
    private Drawable icon;
    private String versionName;
    /**
     * A long matches the widened version code that PackageInfo can report, so large codes do not
     * overflow an int.
     */
    private long versionCode;
    private BeanGame beanGame;

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public BeanGame getBeanGame() {
        return beanGame;
    }

    public void setBeanGame(BeanGame beanGame) {
        this.beanGame = beanGame;
    }
}
