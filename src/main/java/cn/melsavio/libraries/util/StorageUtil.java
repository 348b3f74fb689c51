/*
 * Gives the path of the app cache directory through utilcode's PathUtils.
 */
package cn.melsavio.libraries.util;

import com.blankj.utilcode.util.PathUtils;

/**
 * Storage folders of the app.
 */
public class StorageUtil {

    /**
     * @return the external cache folder if there is one, else the internal one
     */
    public static String getCachePath() {
        return PathUtils.getCachePathExternalFirst();
    }
}
