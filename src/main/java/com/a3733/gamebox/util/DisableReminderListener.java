/*
 * Dialog button that stores -1 as the reminder time, so showTimeErrorDialog stops showing.
 */
package com.a3733.gamebox.util;

import android.content.DialogInterface;

import com.a3733.gamebox.analytics.AppConfig;

final class DisableReminderListener implements DialogInterface.OnClickListener {
	DisableReminderListener() {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppConfig.getInstance().setTimeErrorRemindTime(-1);
	}
}
