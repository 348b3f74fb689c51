/*
 * Finishes in onCreate without showing anything. accreditType is a static field that this class
 * neither reads nor writes.
 */
package com.a3733.gamebox.wxapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * WeChat's answer to an authorisation lands here (accreditType 1: the answer belongs to a mini
 * game's login). The WeChat SDK is not part of this app, so no answer is read: the screen closes.
 */
public class WXEntryActivity extends Activity {

    public static int accreditType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
