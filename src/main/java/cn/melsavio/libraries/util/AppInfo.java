/*
 * Holds one app's package name, version name and version code, with a no-argument constructor and
 * setters as well as a full constructor.
 */
package cn.melsavio.libraries.util;

/**
 * An installed app as the game upgrade check sends it (Gson field names are the keys).
 */
public class AppInfo {

    private String packageName;
    private String versionName;
    /**
     * An int, unlike BeanApkInfo's long version code.
     */
    private int versionCode;

    /**
     * Leaves all fields unset, as null and 0, until the setters fill them.
     */
    public AppInfo() {
    }

    public AppInfo(String packageName, String versionName, int versionCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
