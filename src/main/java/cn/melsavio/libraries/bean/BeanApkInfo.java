/*
 * Holds one app's package name, version name and version code, set only in the constructor and
 * read through getters, with no setters.
 */
package cn.melsavio.libraries.bean;

/**
 * A local app as the sandbox game list request sends it (Gson field names are the keys).
 */
public class BeanApkInfo {

    private String packageName;
    private String versionName;
    private long versionCode;

    public BeanApkInfo(String packageName, String versionName, long versionCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    /**
     * Widens an int version code into the long field.
     */
    public BeanApkInfo(String packageName, String versionName, int versionCode) {
        this(packageName, versionName, (long) versionCode);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public long getVersionCode() {
        return versionCode;
    }
}
