/*
 * Callback pair through which a permission request reports its outcome.
 */
package cn.melsavio.libraries.util;

/**
 * Result of a permission request.
 */
public interface PermissionListener {
    void onDenied();

    void onGranted(boolean onlyTip);
}
