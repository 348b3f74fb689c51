/*
 * Each method matches one way VoiceCodeDialog closes, and is called after it is dismissed.
 */
package com.a3733.gamebox.widget.dialog;

/**
 * Choice made in VoiceCodeDialog; closing it without a choice reports onCountOver.
 */
public interface VoiceCodeCallback {
    void onUseSms();

    void onUseVoice();

    void onCountOver();
}
