/*
 * Rx consumer for the close clicks. It dismisses first and then reports onCountOver, but only when
 * the dialog has a listener.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Close without a choice: the button stays in count-over state, so its next tap asks again.
 */
class VoiceCodeCloseClickListener implements Consumer<Object> {

    final VoiceCodeDialog dialog;

    VoiceCodeCloseClickListener(VoiceCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        dialog.dismiss();
        if (dialog.listener != null)
            dialog.listener.onCountOver();
    }
}
