/*
 * Keeps a DownloadButton's overlay text equal to its label by copying the label text after every
 * change. It writes the button's overlayText field directly, so both classes must share this
 * package.
 */
package com.a3733.gamebox.download;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies every label text to the white overlay, so both layers always say the same thing.
 */
class LabelTextWatcher implements TextWatcher {
    final DownloadButton button;

    LabelTextWatcher(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // toString copies the characters, so the overlay never shares the label's editable buffer.
        button.overlayText.setText(s.toString());
    }
}
