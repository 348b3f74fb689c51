/*
 * Rx consumer for the voice choice. It reads the dialog's listener at click time, so a listener
 * set later is still reached and a null one is skipped.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * "语音验证码": closes the dialog and asks for a voice code.
 */
class VoiceCodeVoiceClickListener implements Consumer<Object> {

    final VoiceCodeDialog dialog;

    VoiceCodeVoiceClickListener(VoiceCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        dialog.dismiss();
        if (dialog.listener != null)
            dialog.listener.onUseVoice();
    }
}
