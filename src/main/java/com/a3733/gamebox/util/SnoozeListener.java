/*
 * Dialog button that stores the time the warning was shown, which keeps showTimeErrorDialog quiet
 * for the next 24 hours.
 */
package com.a3733.gamebox.util;

import android.content.DialogInterface;

import com.a3733.gamebox.analytics.AppConfig;

final class SnoozeListener implements DialogInterface.OnClickListener {
	final long timeMillis;

	SnoozeListener(long timeMillis) {
		this.timeMillis = timeMillis;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppConfig.getInstance().setTimeErrorRemindTime(timeMillis);
	}
}
