/*
 * Converts strings to and from Base64 over UTF-8 bytes, using NO_WRAP so the output has no line
 * breaks. A null input returns an empty string. Only the charset exception is caught, so malformed
 * input to decodeBase64 still throws IllegalArgumentException from android.util.Base64.
 */
package com.a3733.gamebox.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Utils {
    public static String encodeBase64(String str) {
        String result = "";
        if (str != null) {
            try {
                result = new String(Base64.encode(str.getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String decodeBase64(String str) {
        String result = "";
        if (str != null) {
            try {
                result = new String(Base64.decode(str, Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
