/*
 * Passes VoiceCodeDialog choices back to the GetCodeButton. Choosing SMS or voice clears the
 * count-over flag, sets voice mode on or off, and clicks the button to send again. onCountOver
 * sets the flag.
 */
package com.a3733.gamebox.util;

import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.dialog.VoiceCodeCallback;

final class VoiceCodeListener implements VoiceCodeCallback {
	final GetCodeButton button;

	VoiceCodeListener(GetCodeButton button) {
		this.button = button;
	}

	@Override
	public void onUseSms() {
		this.button.setCountOver(false);
		this.button.setSendVoiceCode(false);
		this.button.performClick();
	}

	@Override
	public void onUseVoice() {
		this.button.setCountOver(false);
		this.button.setSendVoiceCode(true);
		this.button.performClick();
	}

	@Override
	public void onCountOver() {
		this.button.setCountOver(true);
	}
}
