/*
 * Hands the caller's listener to the new activity through a static field: request stores it, and
 * initParams takes it and clears the field. The permission list travels as the "permissions"
 * extra. The system prompt is requested in onCreate with request code 1. The answer goes first to
 * a PermissionCallback built on this activity, then to the listener.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.melsavio.libraries.util.PermissionListener;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 权限申请: asks for the permissions of the extra "permissions", records a grant with
 * PermissionManager (PermissionCallback) and hands the answer to the listener given to request().
 */
public class PermissionActivity extends BaseActivity {

    /**
     * Holds one listener only: a second request made before this activity reads the field replaces
     * the first listener.
     */
    private static PermissionListener pendingListener;

    private PermissionListener listener;
    private String[] permissions;

    /** Answers at once when every permission is already granted. */
    public static void request(Activity activity, String[] permissions, PermissionListener listener) {
        boolean granted = true;
        for (String permission : permissions) {
            // &= keeps checking every permission, and one that is not granted makes the result
            // false; an empty array counts as granted and answers at once.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onGranted(false);
            return;
        }
        pendingListener = listener;
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra("permissions", permissions);
        activity.startActivity(intent);
    }

    @Override
    protected void initParams() {
        permissions = getIntent().getStringArrayExtra("permissions");
        // The field is cleared after being read, so a later instance never receives a listener
        // meant for an earlier request.
        listener = pendingListener;
        pendingListener = null;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("权限申请");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array counts as denied, unlike the empty-permissions case in request.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionCallback callback = new PermissionCallback(this);
        if (granted) {
            callback.onGranted(false);
            // listener is null when the activity is rebuilt after the static field was cleared;
            // PermissionCallback is still told in that case.
            if (listener != null) listener.onGranted(false);
        } else {
            callback.onDenied();
            if (listener != null) listener.onDenied();
        }
    }
}
