/*
 * Rx click consumer that only dismisses the BindPhoneDialog it was built with; the emitted value
 * is ignored.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Cancel button of the bind-phone dialog: closes it without a request.
 */
class CancelClickConsumer implements Consumer<Object> {

    final BindPhoneDialog dialog;

    CancelClickConsumer(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        dialog.dismiss();
    }
}
