/*
 * Receives a live fix for GpsLocator, copies it into the locator's shared latitude and longitude
 * fields, and saves them under the preference keys the locator reads at startup. It then
 * unregisters itself, so each registration yields only one update.
 */
package com.a.a.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.sdk.core.common.SdkUtils;

class GpsLocationListener implements LocationListener {

    final GpsLocator owner;

    GpsLocationListener(GpsLocator owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }
        owner.latitude = location.getLatitude();
        owner.longitude = location.getLongitude();

        // These file and key literals must match GpsLocator's PREF_NAME, KEY_LAT and KEY_LON, or
        // the next startup will not find this fix.
        PrefsUtil.putString(owner.context, "gpsxml", "lat", String.valueOf(owner.latitude));
        PrefsUtil.putString(owner.context, "gpsxml", "lon", String.valueOf(owner.longitude));

        SdkUtils.log(GpsLocator.class.getSimpleName(), "get gps location!" + owner.latitude + "," + owner.longitude);
        if (owner.locationManager != null) {
            owner.locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Re-enabling a provider restarts the lookup, which can register this listener again when
        // no cached fix exists.
        owner.requestLocation();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

}
