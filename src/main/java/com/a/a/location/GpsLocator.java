/*
 * Keeps one process-wide device position as two doubles, loaded from shared preferences at
 * construction and refreshed by requestLocation. requestLocation uses a cached last-known fix when
 * one exists and registers GpsLocationListener only when none does. That listener writes straight
 * into the package-private fields and preferences, so both paths share the same state and storage
 * keys. toString renders the current pair for callers.
 */
package com.a.a.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.sdk.core.common.SdkUtils;

public class GpsLocator {

    private final String PREF_NAME = "gpsxml";
    private final String KEY_LAT = "lat";
    private final String KEY_LON = "lon";
    private static GpsLocator instance;
    Context context;
    LocationManager locationManager;
    double latitude;
    double longitude;
    private String provider;
    private LocationListener listener = null;

    /**
     * Lazy singleton with no synchronization; the first caller's context is kept for all later
     * preference writes and location requests.
     */
    public static GpsLocator getInstance(Context context) {
        if (instance == null) {
            instance = new GpsLocator(context);
        }
        return instance;
    }

    private GpsLocator(Context context) {
        listener = new GpsLocationListener(this);
        this.context = context;
        locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // Fine permission selects GPS, and coarse permission alone selects the network provider.
        // With neither, provider stays null and requestLocation returns early.
        if (SdkUtils.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (SdkUtils.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
            provider = LocationManager.NETWORK_PROVIDER;
        }

        String tmp = PrefsUtil.getString(context, PREF_NAME, KEY_LAT);
        // A stored value equal to "_default_", or one that fails to parse, leaves the coordinate
        // at 0, which toString reports as unknown.
        if (!"_default_".equals(tmp)) {
            try {
                latitude = Double.parseDouble(tmp);
            } catch (NumberFormatException e) {
                latitude = 0;
            }
        } else {
            latitude = 0;
        }
        tmp = PrefsUtil.getString(context, PREF_NAME, KEY_LON);
        if (!"_default_".equals(tmp)) {
            try {
                longitude = Double.parseDouble(tmp);
            } catch (NumberFormatException e) {
                longitude = 0;
            }
        } else {
            longitude = 0;
        }
    }

    public void requestLocation() {
        if (provider == null) {
            SdkUtils.log(GpsLocator.class.getSimpleName(), "Need gps permission!");
            return;
        }
        try {
            Location location = locationManager.getLastKnownLocation(provider);
            // If the chosen provider has no cached fix, the network provider's cached fix is tried
            // as well.
            if (location == null) {
                // 如果GPS信息不存在的话，尝试从NETWORK_PROVIDER取坐标
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();

                PrefsUtil.putString(context, PREF_NAME, KEY_LAT, String.valueOf(latitude));
                PrefsUtil.putString(context, PREF_NAME, KEY_LON, String.valueOf(longitude));
            } else {
                SdkUtils.log(GpsLocator.class.getSimpleName(), "Get deivce gps failed!");
                // Requests updates at least 100 ms apart with no distance threshold; the listener
                // removes itself after the first fix arrives.
                locationManager.requestLocationUpdates(provider, 100, 0, listener);
            }
        } catch (Exception e) {
            // Any exception from the location manager, for example a SecurityException when
            // permission is missing at call time, is only logged.
            SdkUtils.log(GpsLocator.class.getSimpleName(), "Get deivce gps failed!" + e.getMessage());
        }

    }

    @Override
    public String toString() {
        // Exactly 0 for both is the not-yet-known state, so a real fix at 0,0 also reads as
        // unknown. Otherwise 31.2 and 121.5 give "31.2|121.5".
        if (latitude == 0 && longitude == 0) {
            return "unknown";
        }
        return latitude + "|" + longitude;
    }

}
