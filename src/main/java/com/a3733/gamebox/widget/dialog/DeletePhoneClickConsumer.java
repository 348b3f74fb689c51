/*
 * Rx click consumer that sets the BindPhoneDialog's phone field to an empty string; the emitted
 * value is ignored.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Clears the typed phone number; the text watcher then hides the delete button again.
 */
class DeletePhoneClickConsumer implements Consumer<Object> {

    final BindPhoneDialog dialog;

    DeletePhoneClickConsumer(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        dialog.edtPhone.setText("");
    }
}
