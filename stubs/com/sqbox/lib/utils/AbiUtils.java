package com.sqbox.lib.utils;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for the sandbox engine's ABI check of an APK (the engine is not available here): reads
 * the native-library folders of the APK itself.
 */
public class AbiUtils {

    private boolean hasLibs;
    private boolean has64Bit;

    public AbiUtils(File apkFile) {
        try (ZipFile zip = new ZipFile(apkFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith("lib/")) {
                    hasLibs = true;
                    if (name.startsWith("lib/arm64-v8a/") || name.startsWith("lib/x86_64/")) has64Bit = true;
                }
            }
        } catch (IOException ignored) {
        }
    }

    public boolean isEmptyAib() {
        return !hasLibs;
    }

    public boolean is64Bit() {
        return has64Bit;
    }
}
