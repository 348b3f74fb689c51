/*
 * Measures and empties the app's internal and external cache folders.
 */
package cn.melsavio.libraries.util;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * The app's cache folders (internal and external): size and clearing.
 */
public class CacheUtil {

    public static void clearCache(Context context) {
        // Deletes the folder's contents but keeps the folder.
        FileUtils.deleteAllInDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        // getExternalCacheDir is null when shared storage is unavailable; then only the internal
        // cache counts.
        if (external != null) {
            FileUtils.deleteAllInDir(external);
        }
    }

    public static String getCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += FileUtils.getLength(external);
        }
        // Gives the total bytes as a readable size with two decimals.
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }
}
