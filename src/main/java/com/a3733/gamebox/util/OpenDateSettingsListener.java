/*
 * Dialog button for the clock-skew warning that opens the system date and time settings from the
 * Activity it holds.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class OpenDateSettingsListener implements DialogInterface.OnClickListener {
	final Activity activity;

	OpenDateSettingsListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent settingsIntent = new Intent(Settings.ACTION_DATE_SETTINGS);
		this.activity.startActivity(settingsIntent);
	}
}
