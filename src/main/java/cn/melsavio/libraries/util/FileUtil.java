/*
 * Delegates the existence check for a path to utilcode's FileUtils.
 */
package cn.melsavio.libraries.util;

import com.blankj.utilcode.util.FileUtils;

/**
 * File checks.
 */
public class FileUtil {

    public static boolean exists(String path) {
        return FileUtils.isFileExists(path);
    }
}
